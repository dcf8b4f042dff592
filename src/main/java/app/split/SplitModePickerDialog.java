/*
 * Bottom sheet that asks the user to choose a bill split mode and reports the choice through
 * resultCallback. Choosing a mode sends its request class, while a cancel or dismiss without a
 * choice sends null. The dismissed flag is shared by the three exit paths, so once a choice is
 * reported, a later cancel or dismiss does not also report null. A dialog created without a
 * callback closes itself right away.
 */
package app.split;

import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.functions.Function3;
import binding2.DialogSplitModePickerBinding;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import util.Checks;

public final class SplitModePickerDialog extends HiltViewBindingFragment<DialogSplitModePickerBinding> {
    // Reading this field makes sure the class is initialized.
    public static final int INIT_MARKER;
    /**
     * Set by whichever exit path runs first; cancel and dismiss report only when they are the ones
     * that flip it from false to true.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);
    public Function1 resultCallback;
    public final String tag = "SplitModePickerDialog";

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final Function3 getInflater() {
        return SplitModePickerInflater.INSTANCE;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
        // For example, if the user cancels with back, this call flips the flag and reports null. A
        // dismiss callback that follows finds the flag already true and stays silent.
        if (this.dismissed.compareAndSet(false, true)) {
            Function1 function1 = this.resultCallback;
            if (function1 != null) {
                function1.invoke(null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no callback, a selection could not be delivered, so the dialog closes at once.
        // Allowing state loss lets this dismissal go through even after state has been saved.
        if (this.resultCallback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (this.dismissed.compareAndSet(false, true)) {
            Function1 function1 = this.resultCallback;
            if (function1 != null) {
                function1.invoke(null);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    @Override
    public final void initViews() {
        DialogSplitModePickerBinding basketItems = (DialogSplitModePickerBinding) getBinding();
        getUiDecorator().styleTitle(basketItems.title);
        getUiDecorator().stylePrimaryButton(basketItems.itemSplitButton);
        getUiDecorator().stylePrimaryButton(basketItems.shareSplitButton);
        getUiDecorator().stylePrimaryButton(basketItems.customSplitButton);
        // Indexes 0, 1 and 2 select item, share and custom split in SplitOptionClickListener.
        basketItems.itemSplitButton.setOnClickListener(new SplitOptionClickListener(this, 0));
        basketItems.shareSplitButton.setOnClickListener(new SplitOptionClickListener(this, 1));
        basketItems.customSplitButton.setOnClickListener(new SplitOptionClickListener(this, 2));
    }

    public final void dismissWithResult(Class cls) {
        // The flag is set before the callback and the dismiss, so the onDismiss triggered by
        // dismissAllowingStateLoss does not follow the chosen class with a null.
        this.dismissed.set(true);
        Function1 function1 = this.resultCallback;
        if (function1 != null) {
            function1.invoke(cls);
        }
        dismissAllowingStateLoss();
    }
}
