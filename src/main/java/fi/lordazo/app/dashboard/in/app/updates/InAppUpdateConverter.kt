package fi.lordazo.app.dashboard.`in`.app.updates

/**
 * Holds only the type converter, which InAppUpdatesConverter reaches through for each array entry.
 */
class InAppUpdateConverter(val typeConverter: InAppUpdateTypeConverter)
