/*
 * Builds the list of tag groups narrowed to the chosen tags. It joins the extra filters with the
 * selected filters and groups their tag ids by tag group id, in first-seen order. For each group
 * id it finds the first matching group among the available tag groups and rebuilds it with only
 * the chosen tags, keeping the id, name, multi-select flag and sort order. Group ids with no
 * matching group are dropped.
 */
package app.locations;

import app.locations.filter.SelectedLocationFilter;
import app.tags.LocationTagGroup;
import com.dorvono.peppersdk.model.locations.LocationsTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TagFilterFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public List tagGroups;
    public List selectedFilters;
    public List extraFilters;

    public TagFilterFunction(kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments are the available tag groups, the selected filters, the extra filters
        // and the continuation; a fresh instance holds them.
        TagFilterFunction function = new TagFilterFunction((kotlin.coroutines.Continuation) obj4);
        function.tagGroups = (List) obj;
        function.selectedFilters = (List) obj2;
        function.extraFilters = (List) obj3;
        return function.invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        LocationTagGroup group;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        List list = (List) this.tagGroups;
        List list2 = (List) this.selectedFilters;
        List list3 = (List) this.extraFilters;
        // Extra filters come first, so their groups take the earlier places in the result.
        Iterable iterableY0 = kotlin.collections.CollectionsKt.plus((Iterable) list3, (Collection) list2);
        ArrayList arrayList = new ArrayList();
        // group the selected tag ids by their tag group
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = iterableY0.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            // LinkedHashMap keeps the groups in the order they are first seen; a null tagGroupId
            // forms a key of its own.
            String strB = ((SelectedLocationFilter) next2).tagGroupId;
            Object obj2 = linkedHashMap.get(strB);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(strB, obj2);
            }
            ((List) obj2).add(next2);
        }
        for (Object entryObj : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String str = (String) entry.getKey();
            Iterable iterable = (Iterable) ((List) entry.getValue());
            // Presized from the group's filter count, falling back to 10 when the iterable is not
            // a collection.
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                // A duplicated tag id is kept twice here, but each tag is still added at most once
                // below, because the filter walks the group's own tags.
                arrayList3.add(((SelectedLocationFilter) it2.next()).tagId);
            }
            arrayList.add(new kotlin.Pair(str, arrayList3));
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (true) {
            boolean zHasNext2 = it3.hasNext();
            if (!zHasNext2) {
                break;
            }
            kotlin.Pair pair = (kotlin.Pair) it3.next();
            String str2 = (String) pair.getFirst();
            List list4 = (List) pair.getSecond();
            Iterator it4 = list.iterator();
            while (true) {
                // A linear search for the first available group with the same id; if none matches,
                // group stays null and nothing is added.
                group = null;
                if (it4.hasNext()) {
                    Object next3 = it4.next();
                    if (Intrinsics.areEqual(((LocationTagGroup) next3).id, str2)) {
                        next = next3;
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            LocationTagGroup matchedGroup = (LocationTagGroup) next;
            if (matchedGroup != null) {
                String strE = matchedGroup.id;
                String strF = matchedGroup.name;
                boolean zH = matchedGroup.multiSelect;
                int iC = matchedGroup.sortOrder;
                List listD = matchedGroup.tags;
                Intrinsics.checkNotNullExpressionValue(listD, "getTags(...)");
                Iterable iterable2 = (Iterable) listD;
                ArrayList arrayList5 = new ArrayList();
                Iterator it5 = iterable2.iterator();
                while (it5.hasNext()) {
                    Object next4 = it5.next();
                    // Example: a group with tags a, b and c and the chosen ids [c, a] yields tags
                    // a and c, in the group's own order.
                    if (list4.contains(((LocationsTag) next4).getId())) {
                        arrayList5.add(next4);
                    }
                }
                // The constructor takes the sort order, id, name, tags and multi-select flag, in
                // that order.
                group = new LocationTagGroup(iC, strE, strF, arrayList5, zH);
            }
            if (group != null) {
                arrayList4.add(group);
            }
        }
        return arrayList4;
    }
}
