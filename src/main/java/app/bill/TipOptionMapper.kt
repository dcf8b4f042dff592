package app.bill

import app.checkout2.CheckoutTip
import app.view.Optional
import com.dorvono.peppersdk.model.users.Tip
import app.checkin.TipCalculator

/**
 * Maps a tip option to a CheckoutTip
 */
internal class TipMapper(private val mapper: TipCalculator) : Function1<Tip, CheckoutTip> {
    /**
     * Copies the value and type. The display text comes from the calculator's format.
     */
    override fun invoke(tip: Tip): CheckoutTip = CheckoutTip(tip.value, tip.scheme, mapper.formatTip(tip))
}

/**
 * Maps tip options to our standard CheckoutTip
 */
internal class TipOptionMapper(private val mapper: TipCalculator) : Function1<Optional<Tip>, Optional<CheckoutTip>> {
    /** The bill checkout builds it with a kind, which tells its uses apart. */
    constructor(mapper: TipCalculator, kind: Int) : this(mapper)

    /**
     * An empty Optional maps to an empty Optional without touching the calculator.
     */
    override fun invoke(source: Optional<Tip>): Optional<CheckoutTip> = Optional(source.value?.let(TipMapper(mapper)::invoke))
}
