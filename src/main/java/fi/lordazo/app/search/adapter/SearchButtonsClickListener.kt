/*
 * Callbacks for the search and save buttons on the search screen.
 */
package fi.lordazo.app.search.adapter

interface SearchButtonsClickListener {
    fun onSearchClicked()
    fun onSaveClicked()
}
