/*
 * Handles the buttons of the debug screen: each instance holds the DebugFragment and an actionId
 * fixed at construction, and onClick switches on that id. The actions fetch tenant data, push a
 * chosen test location, switch the API base URL to beta, production or a typed URL, open the
 * config and localization dialogs, clear the cache and restart, show tenant settings as JSON, and
 * ask for the password that guards the certificate view. Several actions read fragment properties
 * that must already be set, and they throw an uninitialized-property exception if those properties
 * are null.
 */
package app.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import api.TenantService;

import appstate.ParcelReader;

import app.binding.EnterFieldDialog;
import app.checkin.OrderUiUtils;
import app.checkin.TenantConfig;
import app.checkout.ErrorHandler;
import app.debug.localization.DebugLocalizationDialogFragment;
import app.debugconfig.DebugConfigSettingsDialogFragment;
import app.network.ApiClient;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.ui.binding.DebugBinding;
import app.view.Optional;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import apicore.UrlOverrideKey;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import model.DebugLocation;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import support.CoreUtils;

import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import storage.ParcelWriter;

public final class DebugMenuClickListener implements View.OnClickListener {

	public final int actionId;
	public final DebugFragment fragment;

	public DebugMenuClickListener(DebugFragment debugFragment, int i) {
		this.actionId = i;
		this.fragment = debugFragment;
	}

	@Override public final void onClick(View view) {
		int i = this.actionId;
		DebugFragment debugFragment = this.fragment;
		switch (i) {
			case 0:
				int i2 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// The toast appears before the null checks, so it shows even when the request then
				// throws.
				Toast.makeText(debugFragment.requireContext(), "Please wait", 0).show();
				PepperRepository peperHelper = debugFragment.debugSettings;
				if (peperHelper != null) {
					TenantConfig tenantConfig = debugFragment.configDataManager;
					if (tenantConfig != null) {
						String tenantId = tenantConfig.getTenantId();
						TenantService tenantAPIService = (TenantService) peperHelper.serviceFactory.create(TenantService.class);
						ErrorHandler errorHandler = peperHelper.errorHandler;
						// getTenant is composed with CoreUtils.pool and a cancel transformer built
						// from the repository's error handler. Both outcomes go to
						// CategoryGroupPair bound to the fragment, with selectors 0 and 1.
						ViewUtils.subscribeWith(tenantAPIService.getTenant(tenantId).compose(CoreUtils.pool).compose(ErrorHandler.createCancelTransformer(errorHandler)),
								new CategoryGroupPair(debugFragment, 0), new CategoryGroupPair(debugFragment, 1));
						return;
					}
					// The helper always throws, so the throw null after it is never reached.
					Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("sdkHelper");
				throw null;
			case 1:
				int i3 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// The spinner position indexes debugLocations directly, so the list must be in the
				// same order as the spinner's items.
				int selectedItemPosition = ((DebugBinding) debugFragment.getBinding()).locationList.getSelectedItemPosition();
				List<DebugLocation> list = debugFragment.debugLocations;
				// A null list or a null entry ends the click without changing the location.
				if (list != null) {
					DebugLocation cityLocation = list.get(selectedItemPosition);
					if (cityLocation != null) {
						// A new Location with provider "gps" carries only latitude and longitude.
						// It is pushed, wrapped in Optional, to the session's gps subject.
						Location location = new Location("gps");
						location.setLatitude(cityLocation.latitude);
						location.setLongitude(cityLocation.longitude);
						LocationHolder locationHolder = debugFragment.currentSession;
						if (locationHolder != null) {
							locationHolder.gpsSubject.onNext(new Optional(location));
							return;
						}
						Intrinsics.throwUninitializedPropertyAccessException("currentSession");
						throw null;
					}
					return;
				}
				return;
			case 2:
				int i4 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// Sets the base URL to the beta template string, then leaves the screen through
				// the back dispatcher, just as pressing back would.
				ApiClient.setBaseUrl(debugFragment.getString(R.string.v4_template_url_beta));
				debugFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				return;
			case 3:
				int i5 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// Same as the beta action, but with the production template string.
				ApiClient.setBaseUrl(debugFragment.getString(R.string.v4_template_url_prod));
				debugFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				return;
			case 4:
				int i6 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				AlertDialog.Builder builder = new AlertDialog.Builder(debugFragment.getContext(), R.style.AppTheme_AlertDialog);
				builder.setTitle(R.string.dialog_enter_url_title);
				LinearLayout linearLayout = new LinearLayout(debugFragment.getContext());
				linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
				linearLayout.setOrientation(1);
				EditText editText = new EditText(debugFragment.getContext());
				editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
				// The field starts with the scheme filled in and the cursor placed after it.
				editText.setText("https://");
				editText.setSelection(editText.getText().length());
				linearLayout.addView(editText, -1, -2);
				// "TEMPLATE" maps to no endpoint and stands for the template URL itself
				LinkedHashMap linkedHashMap = new LinkedHashMap();
				linkedHashMap.put("TEMPLATE", null);
				// LinkedHashMap keeps insertion order. The spinner therefore lists TEMPLATE first,
				// then each UrlOverrideKey in declaration order, and a spinner label maps back to
				// its key through the same map.
				for (UrlOverrideKey actionAPIEnum : UrlOverrideKey.values()) {
					linkedHashMap.put(actionAPIEnum.name(), actionAPIEnum);
				}
				Spinner spinner = new Spinner(debugFragment.getContext());
				spinner.setAdapter(new ArrayAdapter(debugFragment.requireContext(), android.R.layout.simple_list_item_1,
						new ArrayList(linkedHashMap.keySet())));
				linearLayout.addView(spinner, -1, -2);
				builder.setView(linearLayout);
				// OK and Clear both receive the spinner and the label-to-key map, and OK also
				// receives the URL field.
				builder.setPositiveButton(R.string.ok, new UrlConfirmClickListener(editText, spinner, linkedHashMap, debugFragment));
				builder.setNeutralButton("Clear", new UrlClearClickListener(spinner, linkedHashMap, debugFragment));
				// Cancel uses actionType 0, which cancels the dialog rather than just dismissing
				// it.
				builder.setNegativeButton(R.string.cancel, new DebugDialogClickListener(0));
				builder.show();
				return;
			case 5:
				int i7 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// Showing the dialog on the child fragment manager ties it to this fragment; the
				// tag identifies it within that manager.
				new DebugConfigSettingsDialogFragment().show(debugFragment.getChildFragmentManager(), "DebugConfigSettingsDialogFragment");
				return;
			case 6:
				int i8 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				new DebugLocalizationDialogFragment().show(debugFragment.getChildFragmentManager(), "DebugLocalizationDialogFragment");
				return;
			case 7:
				int i9 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				// The application cache directory is deleted recursively before the restart. A
				// null directory skips the delete.
				File cacheDir = debugFragment.requireContext().getApplicationContext().getCacheDir();
				if (cacheDir != null) {
					ParcelWriter.deleteRecursively(cacheDir);
				}
				Context requireContext = debugFragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
				// After the restart is requested, System.exit(0) ends the process. The throw below
				// only runs if exit returns normally.
				ParcelReader.restartApp(requireContext, null);
				System.exit(0);
				throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
			case 8:
				int i10 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				TenantConfig tenantConfig2 = debugFragment.configDataManager;
				if (tenantConfig2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
					throw null;
				}
				TenantSettings tenantSettings = tenantConfig2.getSettings();
				// NO SETTINGS is shown when the tenant has no settings or Gson returns null.
				String str = "NO SETTINGS";
				if (tenantSettings != null) {
					com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
					// Pretty printing puts each field on its own indented line, which makes the
					// JSON readable in the sheet.
					gsonBuilder.setPrettyPrinting();
					String tenantSettingsJson = gsonBuilder.create().toJson(tenantSettings);
					if (tenantSettingsJson != null) {
						str = tenantSettingsJson;
					}
				}
				NestedScrollView settingsScrollView = new NestedScrollView(debugFragment.requireContext(), null);
				new ViewGroup.LayoutParams(-1, -1);
				// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the padding is 16dp converted to
				// pixels.
				int padding = (int) TypedValue.applyDimension(1, 16.0f, debugFragment.getResources().getDisplayMetrics());
				settingsScrollView.setPadding(padding, padding, padding, padding);
				settingsScrollView.setClipToPadding(false);
				debugFragment.styler().styleContainer(settingsScrollView);
				TextView settingsTextView = new TextView(debugFragment.requireContext());
				settingsTextView.setText(str);
				debugFragment.styler().styleText(settingsTextView);
				// The text view fills the scroll view in both directions.
				settingsScrollView.addView(settingsTextView, -1, -1);
				BottomSheetDialog settingsDialog = new BottomSheetDialog(debugFragment.requireContext());
				settingsDialog.setContentView(settingsScrollView);
				settingsDialog.show();
				return;
			default:
				int i11 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				int p = EnterFieldDialog.initialValue;
				// Opens the enter-field dialog with PassConfirmCallback kind 0 on this fragment.
				// That kind is the branch that checks the typed password and, on a match, shows
				// the certificate sheet.
				OrderUiUtils.newDialogFragment("Enter pass", "Enter pass", "Pass", "", null, "Apply", "Nope",
						new PassConfirmCallback(debugFragment, 0), null, null)
						.show(debugFragment.getChildFragmentManager(), "ShowCertsPassConfirmation");
				return;
		}
	}
}
