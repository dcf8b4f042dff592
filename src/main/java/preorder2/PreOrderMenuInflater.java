package preorder2;

import kotlin.jvm.functions.Function3;

/** The first commit's name for {@link PreOrderMenuBindingInflater}, the menu screen's binding inflater. */
public final class PreOrderMenuInflater {
    private PreOrderMenuInflater() {
    }

    public static final Function3 INSTANCE = PreOrderMenuBindingInflater.INSTANCE;
}
