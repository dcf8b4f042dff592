package formatting

import com.dorvono.peppersdk.model.locations.LocationsTag
import tags.TagGroup

/**
 * Labels one tag of a venue filter group. Kind 7 gives "group/tag", e.g. "diet/v" for tag "v" of
 * group "diet"; a comma-separated group joins these with ','.
 */
class TagLabelMapper(private val kind: Int, private val group: TagGroup) : (Any?) -> CharSequence {
  override fun invoke(tag: Any?): CharSequence = when (kind) {
    else -> "${group.name}/${(tag as LocationsTag).id}"
  }
}
