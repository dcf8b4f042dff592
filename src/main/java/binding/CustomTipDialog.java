package binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import binding2.DialogEnterCustomTipBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checkout's custom tip dialog. It opens on the current tip (the "default_value" argument);
 * apply hands the typed amount to tipListener and closes, cancel closes without a change.
 */
public final class CustomTipDialog extends DialogFragment {
    /** Gets the chosen tip amount (a Double) when the user applies it. */
    public Function1 tipListener;
    private double amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogEnterCustomTipBinding binding = DialogEnterCustomTipBindingInflater.INSTANCE.invoke(inflater, container, false);
        Bundle arguments = getArguments();
        amount = arguments != null ? arguments.getDouble("default_value", 0.0) : 0.0;
        binding.customTipEt.setMoneyAmount(amount);
        binding.customTipEt.setMoneyChangeListener(value -> {
            amount = ((Number) value).doubleValue();
            return Unit.INSTANCE;
        });
        binding.applyBtn.setOnClickListener(view -> {
            Function1 listener = tipListener;
            if (listener != null) {
                listener.invoke(amount);
            }
            dismiss();
        });
        binding.cancelBtn.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
