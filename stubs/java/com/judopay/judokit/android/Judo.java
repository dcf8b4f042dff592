// Stand-in for Judopay's JudoKit Android SDK, which no registry serves: only the members the app
// calls. No payment is ever taken: API calls answer with a failure.
package com.judopay.judokit.android;

/** The settings of a Judo session: account, credentials and environment. */
public final class Judo {
    public final String judoId;
    public final String token;
    public final String secret;
    public final boolean isSandboxed;

    public Judo(String judoId, String token, String secret, boolean isSandboxed) {
        this.judoId = judoId;
        this.token = token;
        this.secret = secret;
        this.isSandboxed = isSandboxed;
    }
}
