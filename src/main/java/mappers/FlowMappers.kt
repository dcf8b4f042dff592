package mappers

import app.tags.LocationTagGroup
import tags.TagGroup

/** The suspending mappers of the locations view model's flows. */
object FlowMappers {
    /** The search field's text without its outer blanks. */
    @JvmField
    val queryMapper: suspend (Any?) -> Any? = { (it as String?)?.trim().orEmpty() }

    /** The chosen filters; none while nothing is chosen yet. */
    @JvmField
    val filterMapper: suspend (Any?) -> Any? = { (it as List<*>?)?.toList().orEmpty() }

    /** The chosen tag groups as the venue search sends them. */
    @JvmField
    val resultsMapper: suspend (Any?) -> Any? = { groups ->
        (groups as List<*>?).orEmpty().map { group ->
            val tagGroup = group as LocationTagGroup
            TagGroup(tagGroup.sortOrder, tagGroup.id, tagGroup.name, tagGroup.tags, tagGroup.multiSelect)
        }
    }
}
