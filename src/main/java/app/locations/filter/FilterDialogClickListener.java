/*
 * Handles the three buttons of the locations filter dialog, chosen by the action code the dialog
 * passes in. Closing just dismisses. Clearing rebuilds every group in the dialog's
 * selectionSubject with all tags unselected, publishes that list and unticks the My locations
 * checkbox. Applying flattens the selected tags into SelectedLocationFilter pairs, sends them with
 * the checkbox state to the LocationsViewModel reached through the dialog's StateHolder, and then
 * dismisses.
 */
package app.locations.filter;

import android.view.View;

import app.checkin.Analytics;

import app.base.BaseFragment;

import app.locations.LocationSearchFragment;
import app.locations.LocationsViewModel;
import app.locations.StateHolder;

import app.ui.binding.FragmentLocationsFiltersBinding;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import wk.CollectionUtils;

public final class FilterDialogClickListener implements View.OnClickListener {
    /**
     * LocationsFiltersDialog.initViews passes 0 for the close button, 1 for clear and 2 for apply;
     * any other value would also apply.
     */
    public final int action;
    public final LocationsFiltersDialog dialog;

    public FilterDialogClickListener(LocationsFiltersDialog owner, int id) {
        this.action = id;
        this.dialog = owner;
    }

    // 0 closes the dialog, 1 clears every selection, any other value applies the selection
    @Override
    public final void onClick(View view) {
        // Starts empty so that, when the subject has no value yet, clearing publishes an empty
        // group list and applying sends no filters.
        Collection list = kotlin.collections.CollectionsKt.emptyList();
        int i = this.action;
        LocationsFiltersDialog locationsFiltersDialog = this.dialog;
        switch (i) {
            case 0:
                int requestId = LocationsFiltersDialog.REQUEST_ID;
                Intrinsics.checkNotNullParameter(locationsFiltersDialog, "this$0");
                // Dismisses without the state-loss check, so a click that arrives after the state
                // was saved does not throw.
                locationsFiltersDialog.dismissAllowingStateLoss();
                return;
            case 1:
                int requestId2 = LocationsFiltersDialog.REQUEST_ID;
                Intrinsics.checkNotNullParameter(locationsFiltersDialog, "this$0");
                Analytics.logEvent("Location_Filters_Cleared");
                BehaviorSubject behaviorSubject = locationsFiltersDialog.selectionSubject;
                List<SelectableLocationFilterGroup> currentGroups = (List) behaviorSubject.getValue();
                if (currentGroups != null) {
                    Iterable<SelectableLocationFilterGroup> iterable = (Iterable) currentGroups;
                    ArrayList clearedGroups = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    list = clearedGroups;
                    for (SelectableLocationFilterGroup group : iterable) {
                        Iterable<SelectableTag> tags = (Iterable) group.tags;
                        List unselectedTags = new ArrayList(CollectionUtils.collectionSizeOrDefault(tags, 10));
                        for (SelectableTag tag : tags) {
                            // Only the selected flag changes; id and title are copied, and new tag
                            // and group objects are built because their fields are final.
                            unselectedTags.add(SelectableTag.copyWithSelected(tag, false));
                        }
                        clearedGroups.add(SelectableLocationFilterGroup.copyWithTags(group, (ArrayList) unselectedTags));
                    }
                }
                // Subscribers to the subject, including the one registered in initViews, receive
                // the cleared groups.
                behaviorSubject.onNext(list);
                ((FragmentLocationsFiltersBinding) locationsFiltersDialog.getBinding()).myLocationsFilter.checkBox.setChecked(false);
                return;
            default:
                int requestId3 = LocationsFiltersDialog.REQUEST_ID;
                Intrinsics.checkNotNullParameter(locationsFiltersDialog, "this$0");
                Analytics.logEvent("Location_Filters_Applied");
                List<SelectableLocationFilterGroup> selectedGroups = (List) locationsFiltersDialog.selectionSubject.getValue();
                if (selectedGroups != null) {
                    list = new ArrayList();
                    for (SelectableLocationFilterGroup group : selectedGroups) {
                        Iterable<SelectableTag> tags = (Iterable) group.tags;
                        Collection destination = new ArrayList();
                        for (Object element : tags) {
                            // Keeps only ticked tags; a group with none adds nothing.
                            if (((SelectableTag) element).selected) {
                                destination.add(element);
                            }
                        }
                        Iterable<SelectableTag> selectedTags = (Iterable) destination;
                        Collection destination2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(selectedTags, 10));
                        for (SelectableTag tag : selectedTags) {
                            String id = tag.id;
                            String groupId = group.id;
                            // Each pair is group id then tag id; a group g1 with tags a (selected)
                            // and b (not) yields just SelectedLocationFilter(g1, a).
                            destination2.add(new SelectedLocationFilter(groupId, id));
                        }
                        // Appends each group's pairs to one flat list, so the result spans all
                        // groups in the subject's group order.
                        kotlin.collections.CollectionsKt.addAll(list, destination2);
                    }
                }
                // The My locations state lives only in the checkbox view, not in the subject.
                boolean myLocationsFlag = ((FragmentLocationsFiltersBinding) locationsFiltersDialog.getBinding()).myLocationsFilter.checkBox.isChecked();
                StateHolder stateHolder = locationsFiltersDialog.stateHolder;
                // Without a state holder the selection is dropped, but the dialog still closes.
                if (stateHolder != null) {
                    int searchRequestId = LocationSearchFragment.REQUEST_ID;
                    BaseFragment callback = stateHolder.callback;
                    Intrinsics.checkNotNullParameter(callback, "this$0");
                    LocationsViewModel viewModel = (LocationsViewModel) callback.getPresenter();
                    Boolean myLocationsOnly = myLocationsFlag;
                    // searchActive gets the checkbox flag before selectedFilterFlow gets the
                    // filter list.
                    viewModel.searchActive.setValue(myLocationsOnly);
                    viewModel.selectedFilterFlow.setValue(list);
                }
                locationsFiltersDialog.dismiss();
                return;
        }
    }
}
