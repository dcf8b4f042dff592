package androidx.recyclerview.widget;

import preorder2.PreOrderMainFragment;

/**
 * The app's list scroll listeners, which R8 merged into one {@link RecyclerView.OnScrollListener}
 * subclass in the recyclerview package under the minified name the first commit uses; kind picks
 * the list. 1: the pre-order menu; each scroll emits the category of the first visible item, which
 * the category header follows.
 */
public final class b0_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind != 1) {
            throw new IllegalStateException("No scroll listener of kind " + kind);
        }
        PreOrderMainFragment.emitVisibleCategory((PreOrderMainFragment) target);
    }
}
