/*
 * Builds three fixed sets of Navigation component animation options and picks one from a
 * ScreenAnimation value. Each set assigns four animations: enter, pop-enter, exit and pop-exit.
 */
package fi.lordazo.base.navigation

import androidx.navigation.NavOptions
import fi.lordazo.R
import fi.lordazo.base.activity.ScreenAnimation

object NavConstants {
    val screenOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.searchmode_screen_enter)
        .setPopEnterAnim(R.anim.searchmode_screen_pop_enter)
        .setExitAnim(R.anim.searchmode_screen_pop_exit)
        .setPopExitAnim(R.anim.searchmode_screen_exit)
        .build()
    /**
     * Swaps the enter with the pop-enter animation and the exit with the pop-exit animation of
     * screenOptions.
     */
    val screenOptionsReverse: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.searchmode_screen_pop_enter)
        .setPopEnterAnim(R.anim.searchmode_screen_enter)
        .setExitAnim(R.anim.searchmode_screen_exit)
        .setPopExitAnim(R.anim.searchmode_screen_pop_exit)
        .build()
    /**
     * The new screen fades in while the old one stays put; on back, the top screen fades out over
     * the one that stays.
     */
    val tabOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.search_fade_in)
        .setPopEnterAnim(R.anim.stay)
        .setExitAnim(R.anim.stay)
        .setPopExitAnim(R.anim.search_fade_out)
        .build()

    /**
     * RIGHT slides the next screen in from the right, LEFT plays the same slide backwards and FADE
     * cross-fades as the tabs do.
     */
    fun getScreenOptions(animation: ScreenAnimation): NavOptions = when (animation) {
        ScreenAnimation.RIGHT -> screenOptions
        ScreenAnimation.LEFT -> screenOptionsReverse
        ScreenAnimation.FADE -> tabOptions
    }
}
