/*
 * Holds back drawing of the view's frames while the predicate returns false; once it returns true,
 * the listener removes itself and drawing carries on.
 */
package fi.lordazo.app.splash

import android.view.View
import android.view.ViewTreeObserver
import fi.lordazo.app.apartments.list.base.ScreenActionInvoker

class ExtentSystemSplashPreDrawListener(
    private val view: View,
    private val predicate: ScreenActionInvoker
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val condition = predicate.invoke()
        if (condition) {
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }

        return condition
    }
}
