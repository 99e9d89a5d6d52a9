/*
 * Three indicator modes: default, viewed and selected, without values.
 */
package fi.lordazo.domain.model.map

enum class ApartmentSizeIndicatorMode {
    Default,
    Viewed,
    Selected,
}
