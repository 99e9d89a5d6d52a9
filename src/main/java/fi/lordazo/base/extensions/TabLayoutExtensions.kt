/*
 * Registers a tab listener that forwards only selections to the lambda.
 */
package fi.lordazo.base.extensions

import com.google.android.material.tabs.TabLayout

fun TabLayout.addOnTabSelected(onSelected: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Reselecting the current tab does not call onSelected.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabSelected(tab: TabLayout.Tab) {
            onSelected(tab)
        }
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    })
}
