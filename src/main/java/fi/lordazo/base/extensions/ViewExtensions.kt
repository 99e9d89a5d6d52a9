/*
 * Keyboard hiding and alpha fades for Views. toggleWithAnimation picks a hide or show fade from
 * the current visibility.
 */
package fi.lordazo.base.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show

fun View.hideKeyboard() {
    // Throws through the !! if the service is unavailable.
    val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)!!
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideWithAnimation() {
    // Already GONE: cancel any running fade and set alpha to 0 so a later show fades in from
    // transparent.
    if (this.visibility == View.GONE) {
        this.animate().cancel()
        this.alpha = 0f
        this.hide()
    } else {
        this.animate()
            .alpha(0f)
            .setDuration((200 * this.alpha).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@hideWithAnimation.alpha = 1f
                    this@hideWithAnimation.show()
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@hideWithAnimation.hide()
                }
            })
            .also(ViewPropertyAnimator::start)
    }
}

fun View.showWithAnimation() {
    if (this.visibility == View.VISIBLE) {
        // Already visible: stop any fade and set the view fully opaque.
        this.animate().cancel()
        this.alpha = 1f
        this.show()
    } else {
        this.animate()
            .alpha(1f)
            .setDuration((200 * (1 - this.alpha)).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@showWithAnimation.alpha = 0f
                    this@showWithAnimation.show()
                }
            })
            .also(ViewPropertyAnimator::start)
    }
}

fun View.toggleWithAnimation() {
    // Only VISIBLE counts as shown. INVISIBLE and GONE both fade in.
    if (this.visibility == View.VISIBLE) {
        this.hideWithAnimation()
    } else {
        this.showWithAnimation()
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    // false sets INVISIBLE, which keeps the view's layout space.
    if (visible) this.show() else this.visibility = View.INVISIBLE
}
