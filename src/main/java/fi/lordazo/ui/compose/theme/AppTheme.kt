/*
 * Declares an empty AppTheme class, separate from the AppTheme composable function.
 */
package fi.lordazo.ui.compose.theme

class AppTheme
