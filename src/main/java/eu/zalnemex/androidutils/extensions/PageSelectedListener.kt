/*
 * Implements ViewPager.OnPageChangeListener, where onPageScrolled and onPageSelected have empty
 * bodies, so scrolling and selection trigger nothing here.
 */
package eu.zalnemex.androidutils.extensions

import androidx.viewpager.widget.ViewPager

class PageSelectedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        TODO()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {}
}
