/*
 * Dialog that lets the user pick location tags, grouped, plus an optional My locations checkbox.
 * onCreate turns the availableFilters and selectedFilters arguments into sorted
 * SelectableLocationFilterGroup lists, with each tag's selected flag set, and pushes them into
 * selectionSubject. initViews binds the groups adapter, styles the views, wires close, clear and
 * apply to FilterDialogClickListener, and subscribes to the subject for the life of the view. The
 * apply click reads the subject and the checkbox and reports through stateHolder.
 */
package app.locations.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.LazyKt;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.locations.LocationsTag;

import kotlin.jvm.functions.Function3;

import app.credential.EventMapper;
import app.debug.localization.FunctionConsumer;
import app.locations.StateHolder;
import app.ui.binding.FragmentLocationsFiltersBinding;


import app.tags.LocationTagGroup;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;




import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import v6.ViewUtils;
import wk.CollectionUtils;

public final class LocationsFiltersDialog extends HiltViewBindingFragment<FragmentLocationsFiltersBinding> {
    public static final int REQUEST_ID = 0;
    /**
     * Receives the applied filters; when null, apply only closes the dialog.
     */
    public StateHolder stateHolder;
    public final String screenName = "LocationsFiltersDialog";
    /**
     * Built on first access, which reads getUiDecorator, so it must not be touched before onAttach
     * has injected the styler.
     */
    public final Lazy filterAdapterLazy = LazyKt.lazy(() -> new FilterGroupsAdapter(getUiDecorator(), new FilterToggleHandler(this, 0)));
    /**
     * Current group list: seeded in onCreate, replaced by the clear button and read by apply; as a
     * BehaviorSubject it replays the latest list to each new subscriber.
     */
    public final BehaviorSubject selectionSubject = BehaviorSubject.create();

    public LocationsFiltersDialog() {
    }

    @Override
    public final Function3 getBindingInflater() {
        return LocationsFilterDialogInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        List<SelectedLocationFilter> selectedFilters = null;
        Serializable availableFiltersSerializable = arguments != null ? arguments.getSerializable("availableFilters") : null;
        // A missing bundle, a missing key or a value that is not an ArrayList all count as no
        // groups.
        List availableFilters = (ArrayList) (availableFiltersSerializable instanceof ArrayList ? availableFiltersSerializable : null);
        if (availableFilters == null) {
            availableFilters = CollectionsKt.emptyList();
        }
        // With no groups and no My locations row there is nothing to show, so the dialog closes
        // and the subject is never seeded.
        if (availableFilters.isEmpty() && !(getArguments() != null ? getArguments().getBoolean("showMyLocationsFilter", false) : false)) {
            dismissAllowingStateLoss();
            return;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // A missing selectedFilters list means no tag starts selected.
            selectedFilters = arguments2.getParcelableArrayList("selectedFilters");
        }
        if (selectedFilters == null) {
            selectedFilters = CollectionsKt.emptyList();
        }
        // Groups are shown by ascending sortOrder.
        Iterable<LocationTagGroup> iterable = (Iterable) CollectionsKt.sortedWith((Iterable) availableFilters, Comparator.comparingInt(group -> ((LocationTagGroup) group).sortOrder));
        Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (LocationTagGroup group : iterable) {
            String id = group.id;
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            String name = group.name;
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            List tags = group.tags;
            Intrinsics.checkNotNullExpressionValue(tags, "getTags(...)");
            // Tags are ordered by title with String's case-sensitive ordering, so "Zebra" comes
            // before "apple".
            Iterable<LocationsTag> tags2 = (Iterable) CollectionsKt.sortedWith((Iterable) tags, Comparator.comparing(tag -> String.valueOf(((LocationsTag) tag).getTitle())));
            ArrayList destination2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(tags2, 10));
            for (LocationsTag tag : tags2) {
                String id2 = tag.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                String title = tag.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // A tag starts selected when it is among the previously selected filters
                Iterable<SelectedLocationFilter> iterable2 = selectedFilters;
                boolean selected = false;
                // Each tag scans the whole selected list, so the cost grows as tags times selected
                // filters.
                if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
                    selected = false;
                } else {
                    Iterator it = iterable2.iterator();
                    do {
                        if (!it.hasNext()) {
                            selected = false;
                            break;
                        } else {
                            SelectedLocationFilter selectedFilter = (SelectedLocationFilter) it.next();
                            // Both ids must match, so a selected tag id t1 under group g1 does not
                            // tick a tag t1 in group g2.
                            if (Intrinsics.areEqual(tag.getId(), selectedFilter.tagId) && Intrinsics.areEqual(group.id, selectedFilter.tagGroupId)) {
                                selected = true;
                                break;
                            }
                        }
                    } while (!selected);
                }
                destination2.add(new SelectableTag(id2, title, selected));
            }
            // The group title is the group's name, and its tags are the sorted, marked copies.
            destination.add(new SelectableLocationFilterGroup(id, name, destination2));
        }
        // Published once per onCreate; the initViews subscription gets it through replay even
        // though it subscribes later.
        this.selectionSubject.onNext(destination);
    }

    /**
     * The adapter of the tag groups list.
     */
    public final FilterGroupsAdapter getFiltersAdapter() {
        return (FilterGroupsAdapter) this.filterAdapterLazy.getValue();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final boolean isWrapHeight() {
        return true;
    }

    @Override
    public final void initViews() {
        ((FragmentLocationsFiltersBinding) getBinding()).filterGroupsRv.setAdapter((FilterGroupsAdapter) this.filterAdapterLazy.getValue());
        FrameLayout frameLayout = ((FragmentLocationsFiltersBinding) getBinding()).myLocationsFilter.rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        // Visibility and the initial tick come from showMyLocationsFilter and
        // showMyLocationsChecked; without arguments the row is hidden and unticked.
        ViewUtils.setVisible(frameLayout, getArguments() != null ? getArguments().getBoolean("showMyLocationsFilter", false) : false);
        ((FragmentLocationsFiltersBinding) getBinding()).myLocationsFilter.checkBox.setChecked(getArguments() != null ? getArguments().getBoolean("showMyLocationsChecked", false) : false);
        ((FragmentLocationsFiltersBinding) getBinding()).myLocationsFilter.checkBox.setText(getString(R.string.locations_filter_my_locals));
        getUiDecorator().styleSecondaryText(((FragmentLocationsFiltersBinding) getBinding()).titleTv);
        getUiDecorator().stylePrimaryButton(((FragmentLocationsFiltersBinding) getBinding()).applyButton);
        getUiDecorator().styleSecondaryButton(((FragmentLocationsFiltersBinding) getBinding()).closeButton);
        getUiDecorator().styleLinkText(((FragmentLocationsFiltersBinding) getBinding()).clearButton);
        getUiDecorator().styleCompoundButton(((FragmentLocationsFiltersBinding) getBinding()).myLocationsFilter.checkBox);
        getUiDecorator().styleBackgroundView(((FragmentLocationsFiltersBinding) getBinding()).topDivider);
        getUiDecorator().styleBackgroundView(((FragmentLocationsFiltersBinding) getBinding()).bottomDivider);
        ((FragmentLocationsFiltersBinding) getBinding()).closeButton.setOnClickListener(new FilterDialogClickListener(this, 0));
        ((FragmentLocationsFiltersBinding) getBinding()).clearButton.setOnClickListener(new FilterDialogClickListener(this, 1));
        ((FragmentLocationsFiltersBinding) getBinding()).applyButton.setOnClickListener(new FilterDialogClickListener(this, 2));
        ((FragmentLocationsFiltersBinding) getBinding()).myLocationsFilter.checkBox.setClickable(true);
        // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleCollector(this, null));
        // Each list published to the subject is passed to a FunctionConsumer wrapping
        // FilterToggleHandler; errors go to one wrapping EventMapper.logSaveError.
        Disposable subscription = this.selectionSubject.subscribe(new FunctionConsumer(new FilterToggleHandler(this, 1), 28), new FunctionConsumer(EventMapper.logSaveError, 29));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Cleared in onDestroyView, so a recreated view subscribes afresh and receives the current
        // list by replay.
        disposables.add(subscription);
    }
}
