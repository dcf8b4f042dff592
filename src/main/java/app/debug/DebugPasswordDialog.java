package app.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.s_2;

import app.checkout2.MultiClickListener;
import app.ui.binding.IncPreOrderFiltersBinding;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.datepicker.q_2;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import viewbinding.ViewBindings;
import viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;



/**
 * Dialog asking for the debug password. Its view comes from dialog_confirm_debug, and the click
 * handlers are attached only after all three child views are found.
 */
public final class DebugPasswordDialog extends s_2 {

	public static final int DEFAULT_CODE = 0;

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
		// Each lookup sets id before it is checked. If any view is missing, the code leaves this
		// single-pass block and reaches the throw with that view's id.
		do {
			if ((cancelBtn = ((PepperButton) ViewBindings.findChildViewById(view, (id = R.id.cancelBtn)))) != null) {
				if ((password = ((PepperEditText) ViewBindings.findChildViewById(view, (id = R.id.password)))) != null) {
					if ((unlockBtn = ((PepperButton) ViewBindings.findChildViewById(view, (id = R.id.unlockBtn)))) != null) {
						rootView = ((LinearLayout) view);
						IncPreOrderFiltersBinding viewBinding =
								new IncPreOrderFiltersBinding(((LinearLayout) rootView), cancelBtn, password, unlockBtn);
						cancelBtn.setOnClickListener(new q_2(8, this));
						unlockBtn.setOnClickListener(new MultiClickListener(this, 8, viewBinding));
						l3_2.K(password, new androidx.activity.d_2(22, viewBinding));
						return rootView;
					}
				}
			}
		} while (false);
		// id holds the last view that was looked up, i.e. the one that is missing
		throw new NullPointerException("Missing required view with ID: ".concat((view.getResources()).getResourceName(id)));
	}
}
