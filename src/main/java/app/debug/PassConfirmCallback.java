/*
 * Pairs a kind selector with a target fragment: kind 0 shows certificates for a DebugFragment, and
 * other kinds resend a receipt.
 */
package app.debug;

import app.base.BaseFragment;
import app.binding.EnterFieldListener;

public final class PassConfirmCallback implements EnterFieldListener {

	public final int kind;
	public final BaseFragment target;

	public PassConfirmCallback(BaseFragment baseFragment, int i) {
		this.kind = i;
		this.target = baseFragment;
	}
}
