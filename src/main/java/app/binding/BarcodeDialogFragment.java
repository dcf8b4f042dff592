/*
 * Shows a dismissible dialog whose title and description come from the "title" and "description"
 * arguments, with a QR bitmap from offlineCheckInHelper and a button that dismisses it. setupViews
 * styles the three views and fills them. It then starts a Completable that runs an ActionCallback
 * built with screenBrightnessManager, and keeps its Disposable in disposables. onDestroyView
 * disposes that container, so both injected helpers must be set before setupViews runs.
 */
package app.binding;

import android.widget.ImageView;

import app.checkin.OfflineCheckInHelper;

import kotlin.jvm.functions.Function3;

import app.checkin.ScreenBrightnessController;

import app.signup.ActionCallback;

import app.ui.binding.BarcodeDialogBinding;

import com.google.zxing.WriterException;

import utils.ViewUtils;
import common.Checks;

public final class BarcodeDialogFragment extends OrderInputPair<BarcodeDialogBinding> {
    public ScreenBrightnessController screenBrightnessManager;
    public OfflineCheckInHelper offlineCheckInHelper;
    public static final int NO_FLAGS = 0;
    public final String TAG = "BarcodeDialog";
    /**
     * Collects the subscriptions started in setupViews. Once onDestroyView has disposed it, RxJava
     * disposes any Disposable added later straight away.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final Function3 getBindingInflater() {
        return DialogBarcodeInflater.INSTANCE;
    }

    @Override
    public final String getLogTag() {
        return this.TAG;
    }

    @Override
    public final void onDestroyView() {
        // Disposing first stops the pending action before the base class tears down the view and
        // its binding.
        this.disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final void setupViews() {
        getStyler().styleTitle(((BarcodeDialogBinding) getBinding()).title);
        getStyler().styleBody(((BarcodeDialogBinding) getBinding()).description);
        getStyler().styleButton(((BarcodeDialogBinding) getBinding()).button);
        ((BarcodeDialogBinding) getBinding()).title.setText(requireArguments().getString("title"));
        ((BarcodeDialogBinding) getBinding()).description.setText(requireArguments().getString("description"));
        // If the code can't be encoded, the image view is hidden, and the dialog still shows its
        // texts and button.
        try {
            // createQrCode() declares no checked exception; this keeps the catch below legal.
            if (false) {
                throw (WriterException) null;
            }
            ((BarcodeDialogBinding) getBinding()).codeImage.setImageBitmap(this.offlineCheckInHelper.createQrCode());
            ImageView imageView = ((BarcodeDialogBinding) getBinding()).codeImage;
            Checks.checkExpression(imageView, "codeImage");
            ViewUtils.setVisible(imageView, true);
        } catch (WriterException e) {
            ImageView imageView2 = ((BarcodeDialogBinding) getBinding()).codeImage;
            Checks.checkExpression(imageView2, "codeImage");
            ViewUtils.setVisible(imageView2, false);
        }
        ((BarcodeDialogBinding) getBinding()).button.setOnClickListener(v -> dismiss());
        // fromAction defers the ActionCallback until subscription. The returned Disposable is kept
        // so that onDestroyView can cancel it.
        io.reactivex.disposables.Disposable disposable = ViewUtils.subscribe(io.reactivex.Completable.fromAction(new ActionCallback(21, this.screenBrightnessManager)));
        this.disposables.add(disposable);
    }
}
