/*
 * Wraps icon data as a function; invoking it runs that data's click handler.
 */
package fi.lordazo.ui.compose.views.top.app.bar

class TopAppBarNavigationIconClick(
    val data: TopAppBarNavigationIcon
) : () -> Unit {
    override fun invoke() {
        data.onNavigationIconClick.invoke()
    }
}
