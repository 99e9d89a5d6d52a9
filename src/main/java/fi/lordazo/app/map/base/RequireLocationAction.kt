package fi.lordazo.app.map.base

/**
 * What a located user is for: directions to the apartment, or showing them on the map.
 */
enum class RequireLocationAction {
    GetCurrentLocation,
    ShowCurrentLocation,
}
