package fi.lordazo.app.saved.searches.form.base

import android.content.Context

/**
 * Gives the name a new saved search gets before the user changes it.
 */
interface SavedSearchNameResolver {
    fun getSearchName(context: Context): String
}
