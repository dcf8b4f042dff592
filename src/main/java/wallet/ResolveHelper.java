package wallet;

import com.google.android.gms.wallet.AutoResolveHelper;

/** The first commit's name for Google Pay's {@link AutoResolveHelper}. */
public final class ResolveHelper {
    private ResolveHelper() {
    }

    /** The result code a wallet error comes back with. */
    public static final int RESULT_ERROR = AutoResolveHelper.RESULT_ERROR;
}
