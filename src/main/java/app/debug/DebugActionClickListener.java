/*
 * Routes a click to one of five handlers chosen by the type integer given to the constructor, and
 * casts the three Object slots to whatever that handler expects. Type 0 fills a popup menu with
 * screen titles and writes the picked title into an edit text. Types 1 and 2 forward basket and
 * product taps from a MenuAdapter to the presenter reached through its PresenterCallback. Type 3
 * opens BrowserActivity with a title and an HTML body. Any other type is the confirm button of an
 * EnterFieldDialog: it validates the input, acts on the dialog's PassConfirmCallback, then
 * dismisses the dialog.
 */
package app.debug;

import api.ReceiptService;
import app.base.BaseFragment;
import app.basket.ui.BasketItemViewHolder;
import app.basket.ui.MenuAdapter;
import app.basket.ui.ProductViewHolder;
import app.binding.EnterFieldDialog;
import app.binding.EnterFieldListener;
import app.binding.ProgressDialog;
import app.callbacks2.PreOrderMenuSearchFragment;
import app.callbacks2.PreOrderMenuSearchPresenter;
import app.checkin.LoadingManager;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import app.checkout2.MultiClickListener;
import app.factories.HomePresenter;
import app.order.RecentOrder;
import app.orderdetail.OrderDetailFragment;
import app.orderdetail.OrderDetailUiUpdater;
import app.orderdetail.OrderDetailViewModel;
import app.orderdetail.ResendReceiptAction;
import app.pepper.support.PepperRepository;
import app.ui.binding.FragmentEnterFieldBinding;
import collections.BasketItemLayoutSpec;
import dialogs.DialogFactory;
import app.signup.ChainedHandler;
import basket.BasketProduct;
import navigation.AppNavigator;
import preorder2.PreOrderMainFragment;
import preorder2.PreOrderMainPresenter;
import preorder2.PresenterCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import android.util.Patterns;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.dorvono.peppersdk.model.api.ResendReceiptRequest;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.view.Screens;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import collections.ArrayUtils;
import regex.StringOps;

/**
 * All four fields are final and set once, so an instance always runs the same branch. value,
 * extra1 and extra2 have no fixed type: each case casts them differently, and a wrong order from
 * the caller throws ClassCastException at click time.
 */
public final class DebugActionClickListener implements View.OnClickListener {
	public final int type;
	public final Object value;
	public final Object extra1;
	public final Object extra2;

	/**
	 * The int selector comes last, after the three payload objects, while the fields are assigned
	 * in the order type, value, extra1, extra2.
	 */
	public DebugActionClickListener(Object obj, Object obj2, Object obj3, int i) {
		this.type = i;
		this.value = obj;
		this.extra1 = obj2;
		this.extra2 = obj3;
	}

	@Override public final void onClick(View view) {
		int i = this.type;
		Object obj = this.value;
		Object obj2 = this.extra1;
		Object obj3 = this.extra2;
		switch (i) {
			case 0:
				List list = (List) obj;
				EditText editText = (EditText) obj2;
				final DebugFragment debugFragment = (DebugFragment) obj3;
				int i1 = DebugFragment.initialValue;
				Intrinsics.checkNotNullParameter(list, "$layouts");
				Intrinsics.checkNotNullParameter(editText, "$inputEt");
				Intrinsics.checkNotNullParameter(debugFragment, "this$0");
				Intrinsics.checkNotNull(view);
				// The callback receives the chosen menu item's title as a String and copies it
				// into the input field, so the field ends up holding title text rather than a
				// Screens value.
				kotlin.jvm.functions.Function1 titleCallback = title -> { editText.setText((String) title); return kotlin.Unit.INSTANCE; };
				Context requireContext = debugFragment.requireContext();
				// The popup is anchored to the clicked view, which is why the view is checked for
				// null just above.
				final PopupMenu popupMenu = new PopupMenu(requireContext, view);
				Iterator it = list.iterator();
				while (it.hasNext()) {
					Screens screen = (Screens) it.next();
					// Each Screens entry becomes a menu item that carries only its title, so the
					// selection is passed on by its title text alone.
					popupMenu.getMenu().add(screen.getTitle());
				}
				popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(titleCallback));
				popupMenu.show();
				return;
			case 1:
				MenuAdapter this$0 = (MenuAdapter) obj2;
				RecentOrder recentOrder = (RecentOrder) obj3;
				BasketItemViewHolder holder = (BasketItemViewHolder) obj;
				Intrinsics.checkNotNullParameter(holder, "$holder");
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(recentOrder, "$order");
				// Haptic feedback is given before dispatch, so it happens even when the callback
				// kind is not 0 and nothing else follows.
				holder.addToBasketButton.performHapticFeedback(1);
				PresenterCallback preOrderMainFragment = (PresenterCallback) this$0.listener;
				// Only kind 0 reacts: the main pre-order presenter renders the recent order with
				// both flags false, then execution falls through to the default return. Any other
				// kind does nothing more.
				switch (preOrderMainFragment.kind) {
					case 0:
						PreOrderMainFragment preOrderMainFragment1 = (PreOrderMainFragment) preOrderMainFragment.presenter;
						PreOrderMainPresenter mainPresenter = (PreOrderMainPresenter) preOrderMainFragment1.getPresenter();
						mainPresenter.render(recentOrder, false, false);
					default:
						return;
				}
			case 2:
				final MenuAdapter this$02 = (MenuAdapter) obj;
				final BasketProduct product = (BasketProduct) obj2;
				final ProductViewHolder holder2 = (ProductViewHolder) obj3;
				Intrinsics.checkNotNullParameter(this$02, "this$0");
				Intrinsics.checkNotNullParameter(product, "$product");
				Intrinsics.checkNotNullParameter(holder2, "$holder");
				PresenterCallback preOrderMenuSearchFragment = (PresenterCallback) this$02.listener;
				// Kind 0 opens the product through the main pre-order presenter. Any other kind
				// treats the callback's presenter as the search fragment. Both paths pass true
				// plus the holder's title and image views.
				switch (preOrderMenuSearchFragment.kind) {
					case 0:
						PreOrderMainFragment preOrderMainFragment2 = (PreOrderMainFragment) preOrderMenuSearchFragment.presenter;
						DefaultFontTextView productTitle = holder2.titleView;
						Intrinsics.checkNotNullParameter(productTitle, "productTitle");
						ShapeableImageView productImage = holder2.productImage;
						Intrinsics.checkNotNullParameter(productImage, "productImage");
						PreOrderMainPresenter mainPresenter2 = (PreOrderMainPresenter) preOrderMainFragment2.getPresenter();
						mainPresenter2.openProduct(product, true, productTitle, productImage);
						break;
					default:
						PreOrderMenuSearchFragment preOrderMenuSearchFragment1 = (PreOrderMenuSearchFragment) preOrderMenuSearchFragment.presenter;
						DefaultFontTextView productTitle2 = holder2.titleView;
						Intrinsics.checkNotNullParameter(productTitle2, "productTitle");
						ShapeableImageView productImage2 = holder2.productImage;
						Intrinsics.checkNotNullParameter(productImage2, "productImage");
						FragmentActivity activity = preOrderMenuSearchFragment1.getActivity();
						// getActivity is null when the fragment is detached. In that case the
						// keyboard is left as it is, but the product still opens.
						if (activity != null) {
							DialogFactory.hideKeyboard(activity);
						}
						PreOrderMenuSearchPresenter searchPresenter = (PreOrderMenuSearchPresenter) preOrderMenuSearchFragment1.getPresenter();
						searchPresenter.openProduct(product, true, productTitle2, productImage2);
						break;
				}
				return;
			case 3:
				HomePresenter this$03 = (HomePresenter) obj;
				String nameLegalText = (String) obj2;
				String code = (String) obj3;
				Intrinsics.checkNotNullParameter(this$03, "this$0");
				AppNavigator navigator = this$03.navigator;
				navigator.getClass();
				int i4 = BrowserActivity.initialValue;
				// The HTML body must be non-null or this throws, while the title may be null.
				Intrinsics.checkNotNull(code);
				// The activity is started from the navigator's stored context, not from the
				// clicked view's context.
				Context context = navigator.context;
				Intrinsics.checkNotNullParameter(context, "context");
				Intent intent = new Intent(context, BrowserActivity.class);
				intent.putExtra("EXTRA_SCREEN_TITLE", nameLegalText);
				intent.putExtra("EXTRA_HTML_CONTENT", code);
				context.startActivity(intent);
				return;
			default:
				FragmentEnterFieldBinding this_with = (FragmentEnterFieldBinding) obj;
				EnterFieldDialog this$04 = (EnterFieldDialog) obj2;
				String unknownErrorMessage = (String) obj3;
				int p = EnterFieldDialog.initialValue;
				Intrinsics.checkNotNullParameter(this_with, "$this_with");
				Intrinsics.checkNotNullParameter(this$04, "this$0");
				// String.valueOf turns a null Editable into the text "null" instead of throwing.
				String inputStr = String.valueOf(this_with.input.getText());
				// input is only rejected when the dialog has a validator
				boolean invalidInput;
				if (this$04.analyticsLogger != null) {
					int i5 = OrderDetailFragment.initialValue;
					invalidInput = !Patterns.EMAIL_ADDRESS.matcher(inputStr).matches();
				} else {
					invalidInput = false;
				}
				// On invalid input, the error text passed in as extra2 is shown on the input
				// layout and the method returns. The dialog stays open and the listener is not
				// called.
				if (invalidInput) {
					this_with.inputLayout.setErrorEnabled(true);
					this_with.inputLayout.setError(unknownErrorMessage);
					return;
				}
				EnterFieldListener enterFieldDialogListener = this$04.listener;
				// With no listener the dialog is only dismissed. With a listener, it is cast to
				// PassConfirmCallback and its kind picks the action.
				if (enterFieldDialogListener != null) {
					PassConfirmCallback passConfirmCallback = (PassConfirmCallback) enterFieldDialogListener;
					int i2 = passConfirmCallback.kind;
					BaseFragment baseFragment = passConfirmCallback.target;
					// Kind 0 expects a DebugFragment target and shows signing certificates. Any
					// other kind expects an OrderDetailFragment target and resends a receipt using
					// the typed text.
					switch (i2) {
						case 0:
							// the certificate view is only shown for the matching debug password
							if (!Intrinsics.areEqual(ViewUtils.hash(inputStr), "c6d46f19ced067c0c1f0f906583b574ef5ef0d63e47e4e14ad2d3cafcd1c402e7559c03fb92819892035e60c0a4e8ed34ad155495cba7bf18db0728b6bda0462")) {
								// A wrong password returns from the click handler, so the dialog
								// is not dismissed.
								return;
							}
							DebugFragment debugFragment2 = (DebugFragment) baseFragment;
							debugFragment2.getClass();
							List list2;
							try {
								// SigningInfo exists from API 28. With several signers the current
								// signer set is listed, otherwise the single signer's certificate
								// history. Older releases read the signatures array instead.
								if (Build.VERSION.SDK_INT >= 28) {
									PackageInfo packageInfo = debugFragment2.requireContext().getPackageManager().getPackageInfo(
											"com.elnono.tenants.itsu", (int) PackageManager.GET_SIGNING_CERTIFICATES);
									Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
									if (packageInfo.signingInfo.hasMultipleSigners()) {
										Signature[] apkContentsSigners = packageInfo.signingInfo.getApkContentsSigners();
										Intrinsics.checkNotNullExpressionValue(apkContentsSigners, "getApkContentsSigners(...)");
										list2 = ArrayUtils.asList(apkContentsSigners);
									} else {
										Signature[] signingCertificateHistory = packageInfo.signingInfo.getSigningCertificateHistory();
										Intrinsics.checkNotNullExpressionValue(signingCertificateHistory, "getSigningCertificateHistory(...)");
										list2 = ArrayUtils.asList(signingCertificateHistory);
									}
								} else {
									PackageInfo packageInfo2 = debugFragment2.requireContext().getPackageManager().getPackageInfo(
											"com.elnono.tenants.itsu", (int) PackageManager.GET_SIGNATURES);
									Intrinsics.checkNotNullExpressionValue(packageInfo2, "getPackageInfo(...)");
									Signature[] signatureArr = packageInfo2.signatures;
									Intrinsics.checkNotNullExpressionValue(signatureArr, "signatures");
									list2 = ArrayUtils.asList(signatureArr);
								}
							} catch (Exception unused) {
								// Any failure in the package lookup falls back to
								// BasketItemLayoutSpec.EMPTY instead of propagating.
								list2 = BasketItemLayoutSpec.EMPTY;
							}
							ArrayList arrayList = DebugFragment.computeSignatureHashes("SHA1", list2);
							ArrayList arrayList2 = DebugFragment.computeSignatureHashes("SHA256", list2);
							// SHA256 hashes come before SHA1 ones, joined by a blank line. With
							// limit -1 nothing is truncated, so one certificate gives two entries:
							// its SHA256 hash, a blank line, then its SHA1 hash.
							String joinToString = CollectionsKt.joinToString(CollectionsKt.plus(arrayList2, arrayList), "\n\n", "", "", -1, "...", null);
							NestedScrollView nestedScrollView = new NestedScrollView(debugFragment2.requireContext(), null);
							new ViewGroup.LayoutParams(-1, -1);
							// Converts 16dp to pixels for the current screen density; for example,
							// a density of 3.0 gives 48 px.
							int i3 = (int) TypedValue.applyDimension(
									TypedValue.COMPLEX_UNIT_DIP, 16.0f, debugFragment2.getResources().getDisplayMetrics());
							nestedScrollView.setPadding(i3, i3, i3, i3);
							// Turning off clip-to-padding lets content scroll through the padded
							// edge instead of being cut at it.
							nestedScrollView.setClipToPadding(false);
							debugFragment2.styler().styleContainer(nestedScrollView);
							LinearLayout linearLayout = new LinearLayout(debugFragment2.requireContext());
							linearLayout.setOrientation(LinearLayout.VERTICAL);
							nestedScrollView.addView(linearLayout);
							TextView textView = new TextView(debugFragment2.requireContext());
							textView.setText(joinToString);
							debugFragment2.styler().styleText(textView);
							// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
							// text spans the sheet and grows with the number of hashes.
							linearLayout.addView(textView, -1, -2);
							PepperButton pepperButton = new PepperButton(debugFragment2.requireContext(), null);
							pepperButton.setText("Copy All");
							debugFragment2.styler().styleButton(pepperButton);
							// The Copy All button gets the same joined text that the sheet
							// displays, through MultiClickListener with selector 10.
							pepperButton.setOnClickListener(new MultiClickListener(debugFragment2, 10, joinToString));
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
							Resources resources = debugFragment2.getResources();
							Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
							// A 16dp top margin separates the button from the hash text above it.
							layoutParams.topMargin = (int) ViewUtils.dpToPx(16.0f, resources);
							linearLayout.addView(pepperButton, layoutParams);
							BottomSheetDialog certificatesDialog = new BottomSheetDialog(debugFragment2.requireContext());
							certificatesDialog.setContentView(nestedScrollView);
							certificatesDialog.show();
							break;
						default:
							OrderDetailFragment this$05 = (OrderDetailFragment) baseFragment;
							int i6 = OrderDetailFragment.initialValue;
							OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this$05.getPresenter();
							// The receipt is tied to whatever action the view model's subject
							// currently holds. A null action leaves actionId null.
							Action action = (Action) orderDetailViewModel.actionSubject.getValue();
							String actionId = null;
							if (action != null) {
								actionId = action.getId();
							}
							Completable completable;
							// A null or blank action id skips the network call. The result is a
							// Completable that fails with IOException, and the subscriber below
							// still receives that error.
							if (actionId == null || StringOps.isBlank(actionId)) {
								completable = Completable.error(new IOException("actionId is null"));
							} else {
								Integer progressMessage = R.string.progress_abstract;
								// The progress dialog is created before the request and is
								// attached to the chain by withProgress further down.
								ProgressDialog progressDialog = LoadingManager.createProgressDialog(orderDetailViewModel.progressHost, progressMessage);
								PepperRepository sdkHelper = orderDetailViewModel.sdkHelper;
								sdkHelper.getClass();
								Intrinsics.checkNotNullParameter(actionId, "actionId");
								// The request carries the action id and the text typed into the
								// dialog.
								Completable resendCompletable = ((ReceiptService) sdkHelper.serviceFactory.create(ReceiptService.class))
										.resendReceipt(new ResendReceiptRequest(actionId, inputStr));
								resendCompletable.getClass();
								// The network call is subscribed on the IO scheduler, and results
								// are observed on the scheduler returned by c_2.a().
								Completable scheduled = resendCompletable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
										.observeOn(io.reactivex.android.schedulers.c_2.a());
								ChainedHandler errorFunction = new ChainedHandler(7);
								// Wrapping order matters: ChainedHandler(7) maps errors first,
								// then withProgress wraps that, and the RetryingTransformer is
								// applied outermost.
								Completable mappedCompletable = scheduled.onErrorResumeNext(
										errorFunction);
								ErrorHandler errorHandler = sdkHelper.errorHandler;
								errorHandler.getClass();
								Completable progressCompletable = Completable.wrap(ErrorHandler.withProgress(progressDialog).apply(mappedCompletable));
								completable = Completable.wrap(new RetryingTransformer(errorHandler, false).apply(progressCompletable));
							}
							// Completion and error are handed to ResendReceiptAction and
							// OrderDetailUiUpdater, both built with this fragment and selector 0.
							io.reactivex.disposables.Disposable disposable = ViewUtils.subscribeCompletable(completable,
									new ResendReceiptAction(this$05, 0), new OrderDetailUiUpdater(this$05, 0));
							// The disposable is added to the fragment's disposables container
							// rather than kept here.
							this$05.disposables.b(disposable);
							break;
					}
				}
				// For the receipt kind, the dialog closes right after subscribing, while the
				// request may still be running.
				this$04.dismiss();
				return;
		}
	}
}
