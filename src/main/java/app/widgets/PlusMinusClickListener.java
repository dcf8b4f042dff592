package app.widgets;

import android.view.View;

import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;

/**
 * Click on a PlusMinusCounter button. Kind 0 is plus: the count goes up by one. Any other kind is
 * minus: the count goes down by one. The counter's clicked callback for that button runs after.
 */
public final class PlusMinusClickListener implements View.OnClickListener {
    public final PlusMinusCounter counter;
    public final int kind;

    public PlusMinusClickListener(PlusMinusCounter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            counter.setCount(counter.getCount() + 1);
            if (counter.plusClickedCallback != null) {
                counter.plusClickedCallback.invoke();
            }
        } else {
            counter.setCount(counter.getCount() - 1);
            if (counter.minusClickedCallback != null) {
                counter.minusClickedCallback.invoke();
            }
        }
    }
}
