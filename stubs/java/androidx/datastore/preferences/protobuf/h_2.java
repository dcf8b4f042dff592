package androidx.datastore.preferences.protobuf;

import com.google.android.gms.wallet.Wallet;

/**
 * Stand-in for androidx.datastore.preferences.protobuf.h_2, Google Pay's
 * {@link Wallet.WalletOptions.Builder} under the minified name (and package) R8 gave it: a sets the
 * environment, {@link #build()} gives the options.
 */
public final class h_2 {
    private final Wallet.WalletOptions.Builder builder = new Wallet.WalletOptions.Builder();

    /** setEnvironment. */
    public h_2 a(int environment) {
        builder.setEnvironment(environment);
        return this;
    }

    public Wallet.WalletOptions build() {
        return builder.build();
    }
}
