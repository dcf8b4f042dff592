// Library parts of app/checkout4/CollectorAdapter.kt, moved here unchanged: the flow collectors
// that only compiled library code builds (Compose's interaction tracking and state writes, the
// coroutines library's channel-sending and producer collectors, a minified platform class). They
// call internal or minified library API, so this file cannot compile; it is listed in the
// "# cannot compile" section of build/not-yet-built.txt (see README). The project's kinds (5, 6,
// 7) stay in CollectorAdapter.
package app.checkout4

import androidx.compose.ui.platform.u1_2
import channels.ProducerChannel
import channels.ProducerTarget
import channels.SendTarget
import channels.SignalTarget
import common.Support
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.InteractionEvent
import interaction.PressCancel
import interaction.PressRelease
import interaction.PressStart
import pipes.OutputChannel
import runtime.MutableValue
import snapshot.StateList

import kotlinx.coroutines.flow.FlowCollector

internal class CollectorAdapterLibraryParts(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * This constructor fixes kind 3, so every collected value is passed to the channel's send.
     */
    constructor(channel: OutputChannel) : this(
        3, channel
    )

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                this.onValue((value as Boolean))
            }
            1 -> {
                // Tracks the interactions that are currently active.
                val event = value as InteractionEvent
                // Start events are added. End, lost, release and cancel events remove the start
                // event they carry. The list therefore holds only interactions that have not ended
                // yet. Events of other types are ignored.
                val t = this.target as StateList<InteractionEvent>
                if (event is HoverStart) {
                    t.add(event)
                } else if (event is HoverEnd) {
                    t.remove(event.hoverStart)
                } else if (event is FocusGained) {
                    t.add(event)
                } else if (event is FocusLost) {
                    t.remove(event.focusGained)
                } else if (event is PressStart) {
                    t.add(event)
                } else if (event is PressRelease) {
                    t.remove(event.releasedPress)
                } else if (event is PressCancel) {
                    t.remove(event.cancelledPress)
                }
            }
            2 -> {
                (target as u1_2).c.g((value as Number).toFloat())
            }
            3 -> {
                (target as SendTarget).send(value)
            }
            4 -> {
                (target as SignalTarget).signal(value as Unit)
            }
            else -> {
                // Every kind not listed above ends up here, including negative kinds and kinds
                // above 7.
                val scope = target as ProducerTarget
                // Null values are forwarded as a marker object.
                val element = value ?: Support.NULL_MARKER
                (scope as ProducerChannel).forward(element)
            }
        }
    }

    suspend fun onValue(value: Boolean) {
        when (this.kind) {
            0 -> {
                (target as MutableValue<Boolean>).value = value
            }
        }
    }
}
