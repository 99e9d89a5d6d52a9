/*
 * Checks whether a tag list carries nothing but the sale or rent search type labels.
 */
package fi.lordazo.legacy.tag

import fi.lordazo.R
import fi.lordazo.domain.model.tags.Tag
import fi.lordazo.domain.model.text.TextValuePart

object TagsResolver {

    @JvmStatic
    fun isOnlySearchTypeLabels(tags: ArrayList<Tag>): Boolean {
        // Every text part of every tag must be a sale or rent string resource; a list with no
        // parts at all also gives true.
        return tags
            .flatMap { it.value.parts }
            .all { part -> part is TextValuePart.TextRes && (part.textResId == R.string.sale || part.textResId == R.string.rent) }
    }

}
