/*
 * Callback fired when the user taps the save-search prompt's button.
 */
package fi.lordazo.app.search.results.binders.save.search.prompt

public interface SaveSearchListener {
    public fun onSaveSearchClicked()
}
