package com.dorvono.peppersdk.model.order;

/**
 * Order source whose challenge reference ThreeDSData sends in its challenge block.
 */
public final class ChallengeAction implements ThreeDSAction {
    public final String reference;

    public ChallengeAction(String reference) {
        this.reference = reference;
    }
}
