/*
 * One-off map view actions; the only one requests a drawing-explanation toast.
 */
package fi.lordazo.app.map.multi

sealed interface MapViewAction {

    object ShowDrawingExplanationToast : MapViewAction
}
