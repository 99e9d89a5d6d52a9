/*
 * Runnable whose run throws a NullPointerException on every invocation.
 */
package fi.lordazo.base.ui.switch_.button

class SwitchButtonPreDrawRunnable : Runnable {

    override fun run() {
        throw NullPointerException()
    }
}
