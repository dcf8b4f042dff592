package common;

import com.elnono.tenants.itsu.R;

import dob.EnterDobFragment;
import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer chosen by index. 16: the title of the sign-up details screen; 17: the title
 * of the date of birth screen.
 */
public final class IndexedLambda implements Function0<Object> {
    public final int index;
    public final Object owner;

    public IndexedLambda(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 16:
                return ((settingssync.SignUpFragment) owner).getString(R.string.sign_up_screen_title);
            case 17:
                return ((EnterDobFragment) owner).getString(R.string.dob_screen_title);
            default:
                throw new IllegalStateException("No initializer " + index);
        }
    }
}
