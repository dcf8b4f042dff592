package app.binding;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvono.peppersdk.model.order.OrderMode;
import com.elnono.tenants.itsu.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.DialogOrderingJourneyPickerBinding;
import io.reactivex.subjects.MaybeSubject;

/**
 * The sheet where the user picks how to order when the venue takes both: to the table or ahead.
 * The choice (an OrderMode) is the one value of {@link #resultSubject}; closing the sheet without
 * one completes it empty.
 */
public final class SelectionDialogFragment extends BottomSheetDialogFragment {
    public final MaybeSubject<OrderMode> resultSubject = MaybeSubject.create();

    public final String getFragmentTag() {
        return "SelectionDialogFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOrderingJourneyPickerBinding binding = DialogOrderingJourneyPickerInflater.INSTANCE.invoke(inflater, container, false);
        binding.titleTv.setText(R.string.ordering_journey_picker_title);
        binding.ottBtn.setText(R.string.start_order_title);
        binding.preOrderBtn.setText(R.string.preorder_screen_title);
        binding.ottBtn.setOnClickListener(v -> choose(OrderMode.ORDER_TO_TABLE));
        binding.preOrderBtn.setOnClickListener(v -> choose(OrderMode.PREORDER));
        return binding.getRoot();
    }

    private void choose(OrderMode mode) {
        resultSubject.onSuccess(mode);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!resultSubject.hasValue()) {
            resultSubject.onComplete();
        }
    }
}
