/*
 * Dialog fragment that inflates the confirm-debug layout, binds its cancel button, password field
 * and unlock button, and wires them up. Cancel dismisses the dialog and then calls cancelHandler
 * if one is set. Unlock is handled by MultiClickListener with selector 8 and the binding. The
 * keyboard's IME action on the password field clicks unlock, so both routes run the same handler.
 */
package app.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.checkout2.MultiClickListener;
import app.ui.binding.DialogConfirmDebugBinding;

import utils.ViewUtils;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;



public final class DebugPasswordDialog extends DialogFragment {

	public static final int DEFAULT_CODE = 0;

	/**
	 * Set from outside and allowed to stay null; cancelHandler is null-checked before it is
	 * invoked.
	 */
	public Function0 confirmHandler;
	public Function0 cancelHandler;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_confirm_debug, container, false);
		int id;
		PepperButton cancelBtn;
		PepperEditText password;
		PepperButton unlockBtn;
		LinearLayout rootView;
		// Each lookup stores its id before testing the result, so a missing view leaves its own id
		// for the exception message. do-while(false) gives the nested checks a single exit path.
		do {
			if ((cancelBtn = ((PepperButton) ViewBindings.findChildViewById(view, (id = R.id.cancelBtn)))) != null) {
				if ((password = ((PepperEditText) ViewBindings.findChildViewById(view, (id = R.id.password)))) != null) {
					if ((unlockBtn = ((PepperButton) ViewBindings.findChildViewById(view, (id = R.id.unlockBtn)))) != null) {
						rootView = ((LinearLayout) view);
						DialogConfirmDebugBinding viewBinding =
								new DialogConfirmDebugBinding(((LinearLayout) rootView), cancelBtn, password, unlockBtn);
						// dismiss runs before the handler, so the handler is called with the
						// dialog already closing.
						cancelBtn.setOnClickListener(v -> { dismiss(); if (cancelHandler != null) cancelHandler.invoke(); });
						unlockBtn.setOnClickListener(new MultiClickListener(this, 8, viewBinding));
						ViewUtils.setOnImeAction(password, () -> { viewBinding.unlockBtn.performClick(); return kotlin.Unit.INSTANCE; });
						return rootView;
					}
				}
			}
		} while (false);
		// id holds the last view that was looked up, i.e. the one that is missing
		throw new NullPointerException("Missing required view with ID: ".concat((view.getResources()).getResourceName(id)));
	}
}
