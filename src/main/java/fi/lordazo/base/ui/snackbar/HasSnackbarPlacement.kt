/*
 * Exposes the SnackbarPlacement that its holder uses to show messages.
 */
package fi.lordazo.base.ui.snackbar

import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement

interface HasSnackbarPlacement {

    val placement: SnackbarPlacement
}
