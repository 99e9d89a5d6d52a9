/*
 * Gives empty scroll callbacks so an implementer need only override onPageSelected.
 */
package fi.lordazo.base.ui.viewpager

import androidx.viewpager.widget.ViewPager

interface SimpleOnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
