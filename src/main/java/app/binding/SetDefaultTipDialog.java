/*
 * Shows a wrap-height sheet with a number picker over a list of Tip values, labelled by the
 * TipCalculator and preselected on the current tip. The list is held in a LazyValue built in the
 * constructor from a ScreenLambda with mode 27, and is read as a List of Tip wherever it is
 * needed. tipManager must be assigned before initViews runs, since getTipManager throws otherwise.
 * The select button passes the picker's position to selectTip, which hands the Tip at that index
 * to onTipSelected.
 */
package app.binding;

import app.ui.binding.DialogDefaultTipAmountBinding;

import app.checkin.TipCalculator;


import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.dorvono.peppersdk.model.users.Tip;

import app.modules.ComponentStyler;

import app.paymentmethod.ScreenLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import collections.CollectionUtils;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class SetDefaultTipDialog extends HiltBindingSheetB<DialogDefaultTipAmountBinding> {
    public static final int requestCode = 0;

    public TipCalculator tipManager;
    public final LazyValue tips;
    public Function1 onTipSelected;

    public final String dialogTag = "SetDefaultTipAmountDialog";

    public SetDefaultTipDialog() {
        this.tips = g3_2.G(new ScreenLambda(27, this));
    }

    @Override
    public final kotlin.jvm.functions.Function3 getBindingInflater() {
        return DialogDefaultTipAmountInflater.INSTANCE;
    }

    public final TipCalculator getTipManager() {
        TipCalculator tipCalculator = this.tipManager;
        if (tipCalculator != null) {
            return tipCalculator;
        }
        NullChecks.throwUninitialized("tipManager");
        return null;
    }

    @Override
    public final String getScreenName() {
        return this.dialogTag;
    }

    @Override
    public final boolean isWrapHeight() {
        return true;
    }

    @Override
    public final void initViews() {
        DialogDefaultTipAmountBinding dialogDefaultTipAmountBinding = (DialogDefaultTipAmountBinding) getBinding();
        getUiDecorator().styleSecondaryText(dialogDefaultTipAmountBinding.defaultTipTitle);
        ComponentStyler styler2 = getUiDecorator();
        PepperButton btnSelectTip = dialogDefaultTipAmountBinding.btnSelectTip;
        styler2.stylePrimaryButton(btnSelectTip);
        ExtendedNumberPicker tipNumberPicker = dialogDefaultTipAmountBinding.tipNumberPicker;
        tipNumberPicker.setMinValue(0);
        LazyValue lazyTips = this.tips;
        // Positions run from 0 to size minus 1, so each picker position is an index into the same
        // list: five tips give positions 0 to 4.
        tipNumberPicker.setMaxValue(((List) lazyTips.getValue()).size() - 1);
        Iterable iterable = (Iterable) lazyTips.getValue();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(getTipManager().formatTip((Tip) it.next()));
        }
        // Labels are built in list order, so each label shares its index with its tip.
        tipNumberPicker.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
        btnSelectTip.setOnClickListener(v -> selectTip(tipNumberPicker.getValue()));
        Iterator it2 = ((List) lazyTips.getValue()).iterator();
        int i = 0;
        // Finds the first tip whose amount equals the current tip amount. With amounts 0, 10, 15
        // and 20 and a current amount of 15, i ends at 2; no match gives -1.
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            } else if (((Tip) it2.next()).getAmount() == getTipManager().getTipAmount()) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            // When no tip matches, the default tip value is used directly as a picker position.
            i = getTipManager().getDefaultTipValue();
        }
        tipNumberPicker.setValue(i);
        tipNumberPicker.setNumberPickerTextColor(getUiDecorator().config.anchorTextColor);
    }

    /** Hands the tip at the picker's position to onTipSelected, when set, and closes the picker. */
    public final void selectTip(int position) {
        Function1 listener = this.onTipSelected;
        if (listener != null) {
            listener.invoke(((List) this.tips.getValue()).get(position));
        }
        dismiss();
    }
}
