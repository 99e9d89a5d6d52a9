package fi.lordazo.model

/**
 * NONE is -1, kept apart from 0 and 1, and these values are not bit flags.
 */
enum class Development(val value: Int) {
    ONLY_NEW_DEVELOPMENT(1),
    NO_NEW_DEVELOPMENT(0),
    NONE(-1)
}
