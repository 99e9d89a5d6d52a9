/*
 * Gives every job saved search the same default name, read from a string resource whatever the
 * search params are.
 */
package fi.lordazo.app.saved.searches.form.jobs

import android.content.Context
import fi.lordazo.R
import fi.lordazo.app.saved.searches.form.base.SavedSearchNameResolver
import javax.inject.Inject

class SavedJobSearchNameResolver @Inject constructor() : SavedSearchNameResolver {

    override fun getSearchName(context: Context): String {
        return context.getString(R.string.saved_search_default_name)
    }
}
