package fi.lordazo.model

/**
 * Two distinct bits, so both vendors together give the mask 3.
 */
enum class Vendor(val value: Int) {
    BROKER(1),
    PRIVATE(1 shl 1)
}
