/*
 * Shows a list of debug config fields in a RecyclerView, choosing a switch row for Boolean fields
 * and a text-entry row for Int fields. getItemViewType maps the field type to a view type,
 * onCreateViewHolder maps that view type to a holder, and onBindViewHolder fills the holder and
 * wires edits back into the item. The text row writes into item.value directly, while the switch
 * row hands the item, its checked state, the adapter and the position to a click listener.
 */
package app.debugconfig

import adapter.DiffAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debugconfig.field.DebugConfigField.GPAY_ENABLED
import app.debugconfig.field.isOverridden
import app.view.TextChangeWatcher

class DebugConfigAdapter : DiffAdapter<FieldData, RecyclerView.ViewHolder>() {

    /**
     * The id comes from the item's hashCode, so two equal items share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * View type 0 is Boolean and 1 is Int; any other type throws here and in onCreateViewHolder,
     * so both mappings must change together.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val fieldType = item.field.type

        return when {
            fieldType == Boolean::class -> 0
            fieldType == Int::class -> 1
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    //region -> override fun onBindViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast requires every holder made by onCreateViewHolder to extend BaseFieldViewHolder.
        val baseHolder = holder as BaseFieldViewHolder
        when (baseHolder) {
            is SwitchViewHolder -> {
                val fieldName = item.field.name
                baseHolder.nameView.text = fieldName

                // A null or non-Boolean value is shown as unchecked.
                val checked = item.value as? Boolean ?: false
                with(baseHolder.switchView) {
                    isChecked = checked

                    baseHolder.itemView
                        .setOnClickListener(
                            FieldToggleListener(
                                item,
                                checked,
                                this@DebugConfigAdapter,
                                position
                            )
                        )

                    // GPAY_ENABLED that is not overridden and is false gets locked: the row's
                    // click listener is removed and the switch disabled. The else branch
                    // re-enables the switch, which matters because a recycled holder may come from
                    // a locked row.
                    when {
                        item.field == GPAY_ENABLED && !isOverridden(item.field) && item.value == false -> {
                            baseHolder.itemView.setOnClickListener(null)
                            isEnabled = false
                        }
                        else -> {
                            isEnabled = true
                        }
                    }
                }
            }

            is TextFieldViewHolder -> {
                val fieldName = item.field.name
                baseHolder.nameView.text = fieldName

                // A null or non-Int value is shown as 0.
                val value = item.value as? Int ?: 0

                with(baseHolder.editView) {
                    // The old watcher must come off before setText, or the new text would fire it
                    // and overwrite the value of the item this holder showed before.
                    baseHolder.settingsItem?.let { removeTextChangedListener(it) }
                    setText(value.toString())
                    baseHolder.settingsItem?.let { removeTextChangedListener(it) }

                    // Each edit parses the text into item.value; text that is not an integer, such
                    // as an empty field, stores null.
                    baseHolder.settingsItem = TextChangeWatcher(
                        { text: Any? -> item.value = text.toString().toIntOrNull() }, 2
                    )
                    addTextChangedListener(baseHolder.settingsItem)
                }
            }
        }
    }
    //endregion

    //region -> override fun onCreateViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SwitchViewHolder(parent)
            1 -> TextFieldViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }
    //endregion
}
