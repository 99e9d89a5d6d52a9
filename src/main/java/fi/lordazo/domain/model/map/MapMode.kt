/*
 * Three map display modes: normal, satellite and hybrid.
 */
package fi.lordazo.domain.model.map

enum class MapMode {
    NORMAL,
    SATELLITE,
    HYBRID,
}
