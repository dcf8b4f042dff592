/*
 * Maps an AwardItem state to a layout value for offset, reading owner's observable pairs and
 * aligners. Kind 0 yields a PackedSize: ordinal 0 uses firstPair's transform, 2 uses secondPair's,
 * and 1 keeps offset as it is. Other kinds yield a PackedOffset, which is zero unless ordinal is
 * 2, secondPair is set, and offsetSpan and spanState hold different aligners. In that case it is
 * the difference between the two alignments.
 */
package app.checkout4

import geometry.Direction
import geometry.PackedOffset
import geometry.PackedSize

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import layout.Aligner
import layout.BiasAligner

import offsets.Offsets

import runtime.ObservableValue

/**
 * Maps a state to a packed size (kind 0) or to a packed offset (any other kind) for [offset].
 */
class OffsetCalculator(val owner: OffsetOwner, val offset: Long, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val state = value as AwardItem
                val packed = this.offset
                // Both sizes start as the untouched input, so a null pair means no transformation
                // for that ordinal.
                var firstSize = packed
                var pair = owner.firstPair.value as OrderInputPair?
                if (pair != null) {
                    firstSize = (pair.transform.invoke(PackedSize(packed)) as PackedSize).packed
                }

                var secondSize = packed
                pair = owner.secondPair.value as OrderInputPair?
                if (pair != null) {
                    secondSize = (pair.transform.invoke(PackedSize(packed)) as PackedSize).packed
                }

                // Only ordinals 0 to 2 are handled; any other ordinal throws
                // NoWhenBranchMatchedException.
                when (state.ordinal) {
                    0 -> return PackedSize(firstSize)
                    1 -> return PackedSize(packed)
                    2 -> return PackedSize(secondSize)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val state = value as AwardItem
                val offset = this.offset
                val calcResult: Long
                // No shift results when offsetSpan is null, when spanState is empty, or when both
                // hold the same aligner, because aligning the same way twice gives the same
                // position.
                if (owner.offsetSpan == null) {
                    calcResult = PackedOffset.ZERO
                } else {
                    val stateItem = owner.spanState
                    if (stateItem.value == null) {
                        calcResult = PackedOffset.ZERO
                    } else if (owner.offsetSpan == stateItem.value) {
                        calcResult = PackedOffset.ZERO
                    } else {
                        when (state.ordinal) {
                            0 -> calcResult = PackedOffset.ZERO
                            1 -> calcResult = PackedOffset.ZERO
                            2 -> {
                                val pair = owner.secondPair.value as OrderInputPair?
                                if (pair != null) {
                                    val pair2 = pair.transform.invoke(
                                        PackedSize(offset)
                                    ) as PackedSize

                                    val textPixel = pair2.packed
                                    val stateItem2: ObservableValue<*> = stateItem
                                    val obj = stateItem2.value
                                    val textSpan = obj!! as Aligner
                                    val dir = Direction.Ltr
                                    // Both aligners get identical inputs and left-to-right
                                    // direction, so any difference between label and result comes
                                    // only from the aligners themselves.
                                    val label = (textSpan as BiasAligner).align(offset, textPixel, dir)
                                    val offsetSpan = owner.offsetSpan
                                    val result = (offsetSpan!! as BiasAligner).align(offset, textPixel, dir)
                                    // x is taken from the upper 32 bits and y through
                                    // PackedOffset.yOf, so label (30, 10) with result (10, 10)
                                    // gives an offset of (20, 0).
                                    calcResult = Offsets.of(
                                        (label shr 32).toInt() - (result shr 32).toInt(),
                                        PackedOffset.yOf(label) - PackedOffset.yOf(result)
                                    )
                                } else {
                                    calcResult = PackedOffset.ZERO
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return PackedOffset(calcResult)
            }
        }
    }
}
