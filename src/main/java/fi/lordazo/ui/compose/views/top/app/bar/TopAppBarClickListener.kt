/*
 * Single-method listener; as a fun interface it can be given as a lambda.
 */
package fi.lordazo.ui.compose.views.top.app.bar

fun interface TopAppBarClickListener {
    fun onClick()
}
