/*
 * Declares one callback that reports that a loading indicator was shown.
 */
package fi.lordazo.base.adapter.view.binders

interface LoadingDisplayedListener {

    fun onLoadingDisplayed()

}
