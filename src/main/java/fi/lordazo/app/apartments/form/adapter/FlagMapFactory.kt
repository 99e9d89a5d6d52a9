/*
 * Builds a fresh map from every search field section to whether it starts expanded; each call
 * returns a new mutable map.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.search.SearchFieldSection

object FlagMapFactory : Function0<HashMap<SearchFieldSection, Boolean>> {
    override fun invoke(): HashMap<SearchFieldSection, Boolean> {
        val flags = HashMap<SearchFieldSection, Boolean>()
        SearchFieldSection.values().forEach {
            flags[it] = it.isExpandedByDefault
        }
        return flags
    }
}
