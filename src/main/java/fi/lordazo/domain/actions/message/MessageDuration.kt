package fi.lordazo.domain.actions.message

/**
 * How long a message shows.
 */
enum class MessageDuration(val millis: Long) {
    Short(1500),
    Long(2750),
    Infinity(kotlin.Long.MAX_VALUE),
}
