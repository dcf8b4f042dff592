package wallet;

import androidx.datastore.preferences.protobuf.h_2;
import com.google.android.gms.wallet.Wallet;

/** The first commit's name for Google Pay's client settings ({@link Wallet.WalletOptions}), built from their builder. */
public final class WalletSettings {
    public final Wallet.WalletOptions options;

    public WalletSettings(h_2 builder) {
        this.options = builder.build();
    }
}
