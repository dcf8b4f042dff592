/*
 * Shows a message dialog whose title, text, image and up to three buttons come from a DialogType
 * plus optional caller overrides. show reads the type from the arguments and adds it to the shared
 * openDialogs list, skipping the show when that type is already listed. onCancel and onDismiss
 * remove it again under the same lock. onCreate copies the type, image URL, title and text from
 * the arguments, then initViews fills the binding, falling back to the type's string resources for
 * anything left null, styles the views and wires the buttons. With offline check-in enabled, some
 * connection-error dialogs also show a QR code.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.checkin.OfflineCheckInHelper;
import androidx.fragment.app.FragmentManager;

import com.squareup.picasso.Transformation;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import app.checkin.TenantConfig;
import app.paymentmethod.ScreenLambda;
import navigation.DialogClickListener;

import java.io.Serializable;
import java.util.ArrayList;



import app.debugconfig.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;
import regex.StringOps;
import utils.ViewUtils;
import checks.RuntimeChecks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;
import binding.EmptyScreenRoot;

public final class MessageDialogFragment extends BaseDialogFragment<EmptyScreenRoot> {
    // Dialog types currently on screen, so the same type is never shown twice at once.
    public static final ArrayList openDialogs = new ArrayList();
    // The same list under the names the callers read it by.
    public static final ArrayList instances = openDialogs;
    public static final ArrayList DIALOGS = openDialogs;
    public static final ArrayList ACTIVE_DIALOGS = openDialogs;
    public static final ArrayList ACTIONS = openDialogs;
    /**
     * Injected by injectIfNeeded; initViews throws as uninitialized if it is still null.
     */
    public TenantConfig configDataManager;
    public String imageUrl;
    /**
     * Only Boolean.TRUE hides button two; null and FALSE both let it show.
     */
    public Boolean hideButtonTwo;
    /**
     * Run inside onCancel while the openDialogs lock is held, before the type is removed.
     */
    public Function0 onCancelCallback;
    public View.OnClickListener buttonThreeListener;
    public CharSequence title;
    public OfflineCheckInHelper offlineCheckInHelper;
    public DialogType dialogType;
    /**
     * Run inside onDismiss under the same lock and in the same order as onCancelCallback.
     */
    public Function0 onDismissCallback;
    public View.OnClickListener buttonTwoListener;
    /**
     * When non-null, initViews uses it instead of the type's buttonOneTextRes.
     */
    public String buttonOneText;
    public CharSequence text;
    public View.OnClickListener buttonOneListener;
    public String buttonTwoText;
    public final LazyValue screenNameLazy = g3_2.G(new ScreenLambda(28, this));
    /**
     * Copied from the type in initViews and forced to true for the QR layout; isWrapHeight returns
     * it.
     */
    public boolean dismissable;

    @Override
    public final kotlin.jvm.functions.Function3 getBindingInflater() {
        return DialogCustomInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return (String) this.screenNameLazy.getValue();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Locks the shared list so that removal cannot interleave with the contains-then-add check
        // in show.
        RuntimeChecks.checkParameterNotNull(dialogInterface, "dialog");
        ArrayList arrayList = openDialogs;
        synchronized (arrayList) {
            // The callback runs before removal, and the monitor is reentrant, so a dialog of the
            // same type shown from inside the callback still finds its type listed and is skipped.
            Function0 expandClickCallback = this.onCancelCallback;
            if (expandClickCallback != null) {
                expandClickCallback.invoke();
            }
            DialogType dialogType = this.dialogType;
            // dialogType is null only before onCreate has run, and that case is reported as an
            // uninitialized property.
            if (dialogType != null) {
                arrayList.remove(dialogType);
                // After freeing the type, this goes to the superclass's dismiss handling rather
                // than its cancel handling.
                super.onDismiss(dialogInterface);
            } else {
                RuntimeChecks.throwUninitializedProperty("dialogType");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle requireArguments = requireArguments();
        RuntimeChecks.checkExpressionNotNull(requireArguments, "requireArguments(...)");
        // getSerializable gives null for a missing key, and null fails the instanceof test, so a
        // fragment created without a DialogType argument throws at the end of this method.
        Serializable serializable = requireArguments.getSerializable("dialogType");
        if (serializable instanceof DialogType) {
            this.dialogType = (DialogType) serializable;
            // Missing keys leave these fields null, which initViews reads as a request to use the
            // type's resources.
            this.imageUrl = requireArguments().getString("dialogImageUrl", null);
            this.title = requireArguments().getCharSequence("dialogTitle", null);
            this.text = requireArguments().getCharSequence("dialogText", null);
            return;
        }
        RuntimeChecks.checkNotNull(null);
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RuntimeChecks.checkParameterNotNull(dialogInterface, "dialog");
        ArrayList arrayList = openDialogs;
        synchronized (arrayList) {
            // A cancelled dialog is also dismissed, so both callbacks can run; removing a type
            // that is already gone is a no-op for ArrayList.remove.
            Function0 expandClickCallback = this.onDismissCallback;
            if (expandClickCallback != null) {
                expandClickCallback.invoke();
            }
            DialogType dialogType = this.dialogType;
            if (dialogType != null) {
                arrayList.remove(dialogType);
                super.onDismiss(dialogInterface);
            } else {
                RuntimeChecks.throwUninitializedProperty("dialogType");
                throw null;
            }
        }
    }

    @Override
    public final boolean isWrapHeight() {
        // This depends on initViews having set dismissable; any earlier call sees the default
        // false.
        return this.dismissable;
    }

    @Override
    public final void initViews() {
        DialogType dialogType2 = this.dialogType;
        if (dialogType2 != null) {
            // This is the type's default, which the QR branch below may still override.
            this.dismissable = dialogType2.dismissable;
            boolean z = false;
            // A caller title wins; otherwise the text comes from the type's titleRes, for example
            // a null title with a type whose titleRes is some resource id shows that resource's
            // string.
            if (this.title == null) {
                EmptyScreenRoot dialogCustomBinding = (EmptyScreenRoot) getBinding();
                DialogType dialogType3 = this.dialogType;
                if (dialogType3 != null) {
                    String string = getString(dialogType3.titleRes);
                    dialogCustomBinding.dialogTitle.setText(string);
                } else {
                    RuntimeChecks.throwUninitializedProperty("dialogType");
                    throw null;
                }
            } else {
                ((EmptyScreenRoot) getBinding()).dialogTitle.setText(this.title);
            }
            if (this.text == null) {
                EmptyScreenRoot dialogCustomBinding2 = (EmptyScreenRoot) getBinding();
                DialogType dialogType4 = this.dialogType;
                if (dialogType4 != null) {
                    String string2 = getString(dialogType4.textRes);
                    dialogCustomBinding2.description.setText(string2);
                } else {
                    RuntimeChecks.throwUninitializedProperty("dialogType");
                    throw null;
                }
            } else {
                ((EmptyScreenRoot) getBinding()).description.setText(this.text);
            }
            // z ends up true for a null or blank URL, such as "  ", and then no image is loaded
            // and titleImage stays as inflated.
            String str = this.imageUrl;
            if (str == null || StringOps.isBlank(str)) {
                z = true;
            }
            if (!z) {
                ImageView imageView = ((EmptyScreenRoot) getBinding()).titleImage;
                RuntimeChecks.checkExpressionNotNull(imageView, "titleImage");
                CommonUtils.loadImage(imageView, this.imageUrl, false, false, null, null, null, null, false, new Transformation[0], 254);
            }
            // All three buttons start hidden and are shown again only when a text is set below, so
            // a type whose resource is R.string.empty and that has no override keeps the button
            // hidden.
            PepperButton pepperButton = ((EmptyScreenRoot) getBinding()).buttonOne;
            RuntimeChecks.checkExpressionNotNull(pepperButton, "buttonOne");
            ViewUtils.setVisible(pepperButton, false);
            PepperButton pepperButton2 = ((EmptyScreenRoot) getBinding()).buttonTwo;
            RuntimeChecks.checkExpressionNotNull(pepperButton2, "buttonTwo");
            ViewUtils.setVisible(pepperButton2, false);
            PepperButton pepperButton3 = ((EmptyScreenRoot) getBinding()).buttonThree;
            RuntimeChecks.checkExpressionNotNull(pepperButton3, "buttonThree");
            ViewUtils.setVisible(pepperButton3, false);
            boolean f = RuntimeChecks.areEqual((Object) null, (Object) Boolean.TRUE);
            if (!f) {
                // The caller's buttonOneText wins over the type's buttonOneTextRes, and an
                // R.string.empty resource leaves the button hidden.
                String str3 = this.buttonOneText;
                if (str3 != null) {
                    setButtonOneText(str3);
                } else {
                    DialogType dialogType5 = this.dialogType;
                    if (dialogType5 != null) {
                        int i = dialogType5.buttonOneTextRes;
                        if (i != R.string.empty) {
                            setButtonOneText(getString(i));
                        }
                    } else {
                        RuntimeChecks.throwUninitializedProperty("dialogType");
                        throw null;
                    }
                }
            }
            // Button two follows the same override-then-resource order as button one, unless
            // hideButtonTwo is exactly TRUE.
            if (!RuntimeChecks.areEqual((Object) this.hideButtonTwo, (Object) Boolean.TRUE)) {
                String str4 = this.buttonTwoText;
                if (str4 != null) {
                    setButtonTwoText(str4);
                } else {
                    DialogType dialogType6 = this.dialogType;
                    if (dialogType6 != null) {
                        int i2 = dialogType6.buttonTwoTextRes;
                        if (i2 != R.string.empty) {
                            setButtonTwoText(getString(i2));
                        }
                    } else {
                        RuntimeChecks.throwUninitializedProperty("dialogType");
                        throw null;
                    }
                }
            }
            if (!RuntimeChecks.areEqual((Object) null, (Object) Boolean.TRUE)) {
                DialogType dialogType7 = this.dialogType;
                if (dialogType7 != null) {
                    // Button three has no text override; it shows only the type's resource, and
                    // only when that resource is not R.string.empty.
                    int i3 = dialogType7.buttonThreeTextRes;
                    if (i3 != R.string.empty) {
                        String string3 = getString(i3);
                        PepperButton pepperButton7 = ((EmptyScreenRoot) getBinding()).buttonThree;
                        RuntimeChecks.checkExpressionNotNull(pepperButton7, "buttonThree");
                        ViewUtils.setVisible(pepperButton7, string3 != null);
                        ((EmptyScreenRoot) getBinding()).buttonThree.setText(string3);
                    }
                } else {
                    RuntimeChecks.throwUninitializedProperty("dialogType");
                    throw null;
                }
            }
            // Styling runs after the texts are set; buttonTwo and buttonThree share the secondary
            // style.
            getUiDecorator().styleTitle(((EmptyScreenRoot) getBinding()).dialogTitle);
            getUiDecorator().styleText(((EmptyScreenRoot) getBinding()).dialogText);
            getUiDecorator().stylePrimaryButton(((EmptyScreenRoot) getBinding()).buttonOne);
            getUiDecorator().styleSecondaryButton(((EmptyScreenRoot) getBinding()).buttonTwo);
            getUiDecorator().styleSecondaryButton(((EmptyScreenRoot) getBinding()).buttonThree);
            TenantConfig tenantConfig = this.configDataManager;
            if (tenantConfig == null) {
                RuntimeChecks.throwUninitializedProperty("configDataManager");
                throw null;
            } else if (tenantConfig.isOfflineCheckinEnabled() && (RuntimeChecks.areEqual((Object) this.text, (Object) getString(R.string.dialog_no_network_text)) || RuntimeChecks.areEqual((Object) this.text, (Object) getString(R.string.dialog_no_server_connection_text)))) {
                DialogType dialogType8 = this.dialogType;
                if (dialogType8 != null) {
                    // Connection errors show the offline check-in QR code instead
                    if (dialogType8 == DialogType.NO_NETWORK || dialogType8 == DialogType.NO_SERVER_CONNECTION) {
                        // Forced to true for the QR layout, so isWrapHeight reports true whatever
                        // the type's own flag was.
                        this.dismissable = true;
                        ImageView imageView2 = ((EmptyScreenRoot) getBinding()).qrCodeIv;
                        RuntimeChecks.checkExpressionNotNull(imageView2, "qrCodeIv");
                        ViewUtils.setVisible(imageView2, true);
                        EmptyScreenRoot dialogCustomBinding3 = (EmptyScreenRoot) getBinding();
                        OfflineCheckInHelper checkInHelper = this.offlineCheckInHelper;
                        if (checkInHelper != null) {
                            // The QR bitmap is made by the injected helper at view-build time, not
                            // when the dialog is created.
                            dialogCustomBinding3.qrCodeIv.setImageBitmap(checkInHelper.createQrCode());
                        } else {
                            RuntimeChecks.throwUninitializedProperty("offlineCheckInHelper");
                            throw null;
                        }
                    }
                } else {
                    RuntimeChecks.throwUninitializedProperty("dialogType");
                    throw null;
                }
            }
            EmptyScreenRoot dialogCustomBinding4 = (EmptyScreenRoot) getBinding();
            // Each button gets its own DialogClickListener, tagged 1, 2 or 3 by position, with
            // this fragment passed along.
            dialogCustomBinding4.buttonOne.setOnClickListener(new DialogClickListener(this, 1));
            EmptyScreenRoot dialogCustomBinding5 = (EmptyScreenRoot) getBinding();
            dialogCustomBinding5.buttonTwo.setOnClickListener(new DialogClickListener(this, 2));
            EmptyScreenRoot dialogCustomBinding6 = (EmptyScreenRoot) getBinding();
            dialogCustomBinding6.buttonThree.setOnClickListener(new DialogClickListener(this, 3));
            return;
        }
        RuntimeChecks.throwUninitializedProperty("dialogType");
        throw null;
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        RuntimeChecks.checkParameterNotNull(manager, "manager");
        ArrayList arrayList = openDialogs;
        synchronized (arrayList) {
            // The type comes from the arguments and not from the field, because show runs before
            // onCreate has filled dialogType.
            Bundle requireArguments = requireArguments();
            RuntimeChecks.checkExpressionNotNull(requireArguments, "requireArguments(...)");
            Serializable serializable = requireArguments.getSerializable("dialogType");
            // Arguments without a DialogType make show return quietly: nothing is added and
            // nothing is shown.
            if (serializable instanceof DialogType) {
                DialogType dialogType2 = (DialogType) serializable;
                // A type already on screen makes the call return without showing, so two
                // NO_NETWORK errors in a row give one dialog until the first is cancelled or
                // dismissed.
                if (!arrayList.contains(dialogType2)) {
                    // The type is added before super.show, so a second call made while the first
                    // show is still pending already finds it listed.
                    arrayList.add(dialogType2);
                    super.show(manager, str);
                    return;
                }
                return;
            }
        }
    }

    /**
     * A null text hides the button; any other text, even an empty one, shows it.
     */
    public final void setButtonOneText(String str) {
        PepperButton pepperButton = ((EmptyScreenRoot) getBinding()).buttonOne;
        RuntimeChecks.checkExpressionNotNull(pepperButton, "buttonOne");
        ViewUtils.setVisible(pepperButton, str != null);
        ((EmptyScreenRoot) getBinding()).buttonOne.setText(str);
    }

    /**
     * Follows the same visibility rule as setButtonOneText, for button two.
     */
    public final void setButtonTwoText(String str) {
        PepperButton pepperButton = ((EmptyScreenRoot) getBinding()).buttonTwo;
        Intrinsics.checkNotNullExpressionValue(pepperButton, "buttonTwo");
        ViewKt.setVisible(pepperButton, str != null);
        ((EmptyScreenRoot) getBinding()).buttonTwo.setText(str);
    }

    /**
     * Both factory names build through DialogFactory.create with the same three arguments.
     */
    public static MessageDialogFragment newDialog(DialogType type, CharSequence title, CharSequence text) {
        return dialogs.DialogFactory.create(type, title, text);
    }

    public static MessageDialogFragment newInstance(DialogType type, CharSequence title, CharSequence text) {
        return dialogs.DialogFactory.create(type, title, text);
    }

    // Button one is the positive button and button two the negative one; these are their
    // listeners and texts under those names.
    public final View.OnClickListener getPositiveAction() {
        return buttonOneListener;
    }

    /**
     * All the positive-named setters write the one buttonOneListener, so whichever is called last
     * wins.
     */
    public final void setPositiveAction(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    public final View.OnClickListener getPositiveClickListener() {
        return buttonOneListener;
    }

    public final void setPositiveClickListener(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    public final View.OnClickListener getClickListener() {
        return buttonOneListener;
    }

    public final void setClickListener(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    public final View.OnClickListener getOnPositive() {
        return buttonOneListener;
    }

    public final void setOnPositive(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    public final View.OnClickListener getOnNegative() {
        return buttonTwoListener;
    }

    /**
     * The negative-named setters share buttonTwoListener in the same way.
     */
    public final void setOnNegative(View.OnClickListener listener) {
        buttonTwoListener = listener;
    }

    public final View.OnClickListener getNegativeAction() {
        return buttonTwoListener;
    }

    public final void setNegativeAction(View.OnClickListener listener) {
        buttonTwoListener = listener;
    }

    public final String getPositiveText() {
        return buttonOneText;
    }

    /**
     * The text is read only in initViews, so it must be set before the views are built to take
     * effect.
     */
    public final void setPositiveText(String text) {
        buttonOneText = text;
    }

    public final String getNegativeText() {
        return buttonTwoText;
    }

    /**
     * Like setPositiveText, this has an effect only when set before initViews.
     */
    public final void setNegativeText(String text) {
        buttonTwoText = text;
    }

    /** The type read from the arguments in onCreate; read before then, it throws as uninitialized. */
    public final DialogType getDialogType() {
        DialogType type = this.dialogType;
        if (type != null) {
            return type;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogType");
        throw null;
    }
    /** The plan dialog's price and plan name (EventMapper.SHOW_PRICE_DIALOG), given before it is shown. */
    public String amount;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public String planName;

    /** Button one's listener under the name the event mapper sets it by. */
    public final View.OnClickListener getOnConfirm() {
        return buttonOneListener;
    }

    /**
     * Writes the same buttonOneListener as setPositiveAction and the other positive-named setters.
     */
    public final void setOnConfirm(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    /** Button one's listener under the name the auth steps set it by. */
    public final View.OnClickListener getListener() {
        return buttonOneListener;
    }

    public final void setListener(View.OnClickListener listener) {
        buttonOneListener = listener;
    }

    /** Button two's listener under the name the event mapper sets it by. */
    public final View.OnClickListener getOnCancel() {
        return buttonTwoListener;
    }

    /**
     * Writes the same buttonTwoListener as setOnNegative and setNegativeAction.
     */
    public final void setOnCancel(View.OnClickListener listener) {
        buttonTwoListener = listener;
    }
}
