package app.binding.payment;

import app.ui.binding.FragmentRegisterWorldpayCardBinding;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 takes the card form's (number, expiry, security code) validity triple and enables the
 * add button only while all three are valid.
 */
public final class EmitterHolder implements Function1<Object, Unit> {
    public final int kind;
    public final FragmentRegisterWorldpayCardBinding binding;

    public EmitterHolder(int kind, FragmentRegisterWorldpayCardBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object value) {
        Triple valid = (Triple) value;
        binding.addCardBtn.setEnabled(Boolean.TRUE.equals(valid.getFirst())
                && Boolean.TRUE.equals(valid.getSecond()) && Boolean.TRUE.equals(valid.getThird()));
        return Unit.INSTANCE;
    }
}
