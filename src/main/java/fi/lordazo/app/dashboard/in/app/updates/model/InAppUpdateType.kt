package fi.lordazo.app.dashboard.`in`.app.updates.model

/**
 * How Play's in-app update is offered: a flexible download in the background or an immediate,
 * blocking update.
 */
enum class InAppUpdateType {
    FLEXIBLE,
    IMMEDIATE
}
