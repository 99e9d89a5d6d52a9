/*
 * FrameLayout subclass that keeps at most one item-select callback taking an Int;
 * setOnItemSelectListener replaces whatever callback was stored before.
 */
package fi.lordazo.base.ui.switch_.button

import android.widget.FrameLayout

class SwitchButton protected constructor() : FrameLayout(null) {

    companion object

    /**
     * Stays null until setOnItemSelectListener is first called.
     */
    private var onItemSelectListener: ((Int) -> Unit)? = null

    private var leftItemSelected: Boolean = false
        set(value) {
            if(field != value) {
                field = value
                throw NullPointerException()
            }
        }


    fun setOnItemSelectListener(onItemSelected: (Int) -> Unit) {

        onItemSelectListener = onItemSelected
    }
}
