package fi.lordazo.model

/**
 * NONE is -1, kept apart from 0 and 1, in the same layout as Development.
 */
enum class OnlineOffer(val value: Int) {
    NO_ONLINE_OFFER(0),
    ONLY_ONLINE_OFFER(1),
    NONE(-1)
}
