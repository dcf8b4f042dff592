/*
 * Handles taps on an option row by working out a new list of selected option ids from the
 * adapter's current selection and giving it to the adapter. The action code chooses the behaviour:
 * 0 toggles, 1 adds and any other value removes. Each handler first copies adapter.selection,
 * changes only the copy, and calls updateSelection only when the copy actually changed, so the
 * adapter's own list is never edited in place.
 */
package app.menu.options;

import android.view.View;

import java.util.Collection;
import java.util.List;
import checks.Checks;
import collections.ListUtils;
import utils.ViewUtils;



public final class OptionClickListener implements View.OnClickListener {

    /**
     * Chosen when the listener is created and read on every click; it selects toggleOption,
     * addOption or removeOption.
     */
    public final int action;
    public final OptionSelectionAdapter selectionAdapter;
    public final OptionItem option;

    public OptionClickListener(OptionSelectionAdapter selectionAdapter, OptionItem option, int action) {
        this.action = action;
        this.selectionAdapter = selectionAdapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                toggleOption(this.selectionAdapter, this.option, view);
                break;
            case 1:
                addOption(this.selectionAdapter, this.option, view);
                break;
            default:
                removeOption(this.selectionAdapter, this.option, view);
                break;
        }
    }

    /**
     * With maxSelection 1 this acts like a radio group: tapping the selected id clears the
     * selection, and tapping another id replaces it. Otherwise it removes the id if present, or
     * adds it only while fewer than maxSelection ids are selected. For example, with a max of 3
     * and [a, b, c] selected, tapping d changes nothing.
     */
    private static final void toggleOption(OptionSelectionAdapter adapter, OptionItem optionItem, View view) {
        Checks.checkNotNullParameter(adapter, "this$0");
        Checks.checkNotNullParameter(optionItem, "$option");
        List<String> selection = adapter.selection;
        List newSelection = ListUtils.toMutableList((Collection) selection);
        if (adapter.maxSelection == 1) {
            List list2 = newSelection;
            if (!list2.contains(optionItem.getId())) {
                newSelection.clear();
                newSelection.add(optionItem.getId());
            } else {
                newSelection.clear();
            }
        } else if (!newSelection.remove(optionItem.getId())) {
            List list3 = newSelection;
            if (list3.size() < adapter.maxSelection) {
                newSelection.add(optionItem.getId());
            }
        }
        List oldSelection = selection;

        // Skipping an unchanged list avoids a needless update, for example when a full
        // multi-select list ignores a new tap.
        if (!ViewUtils.listsEqual(oldSelection, newSelection)) {
            adapter.updateSelection(newSelection);
        }
    }

    /**
     * Appends the id even when it is already selected, so repeated taps can count one option
     * several times, up to maxSelection entries in total. For example, with a max of 2, [a]
     * becomes [a, a].
     */
    private static final void addOption(OptionSelectionAdapter adapter, OptionItem optionItem, View view) {
        Checks.checkNotNullParameter(adapter, "this$0");
        Checks.checkNotNullParameter(optionItem, "$option");
        List<String> selection = adapter.selection;
        List newSelection = ListUtils.toMutableList((Collection) selection);
        if (newSelection.size() < adapter.maxSelection) {
            if (newSelection.add(optionItem.getId())) {
                adapter.updateSelection(newSelection);
            }
        }
    }

    /**
     * List.remove(Object) drops only the first occurrence, so each tap lowers a repeated id's
     * count by one; if the id is absent, the adapter is not updated.
     */
    private static final void removeOption(OptionSelectionAdapter adapter, OptionItem optionItem, View view) {
        Checks.checkNotNullParameter(adapter, "this$0");
        Checks.checkNotNullParameter(optionItem, "$option");
        List<String> selection = adapter.selection;
        List newSelection = ListUtils.toMutableList((Collection) selection);
        if (newSelection.remove(optionItem.getId())) {
            adapter.updateSelection(newSelection);
        }
    }
}
