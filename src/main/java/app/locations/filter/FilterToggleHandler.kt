/*
 * Acts as a one-argument callback whose behaviour is fixed by index. Index 0 flips one tag's
 * selection inside the groups held by the fragment's selection subject and emits a rebuilt list.
 * Any other index passes the received list straight to the filters adapter.
 */
package app.locations.filter

class FilterToggleHandler(
    private val fragment: LocationsFiltersDialog,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Toggles the selected state of the tag the filter points at
                val filter = value as SelectedLocationFilter
                val subject = fragment.selectionSubject
                // Nothing happens while the subject holds no list. The groups are copied so that a
                // new list instance is emitted.
                val currentGroups = (subject.value as List<SelectableLocationFilterGroup>?) ?: return
                val groups = ArrayList(currentGroups)

                val groupIndex = groups.indexOfFirst { it.id == filter.tagGroupId }
                if (groupIndex == -1) return

                val targetGroup = groups[groupIndex]
                val tags = targetGroup.tags as List<SelectableTag>
                val tagIndex = tags.indexOfFirst { it.id == filter.tagId }
                // An unknown group or tag id leaves the state unchanged and emits nothing.
                if (tagIndex == -1) return

                val updatedTag = SelectableTag.copyWithSelected(tags[tagIndex], !tags[tagIndex].selected)
                val newTags = ArrayList(tags)
                newTags.removeAt(tagIndex)
                newTags.add(tagIndex, updatedTag)

                val updatedGroup = SelectableLocationFilterGroup.copyWithTags(targetGroup, newTags)
                groups.removeAt(groupIndex)
                groups.add(groupIndex, updatedGroup)

                subject.onNext(groups)
            }
            else -> {
                val items = value as List<*>
                fragment.filtersAdapter.setItems(items)
            }
        }
    }
}
