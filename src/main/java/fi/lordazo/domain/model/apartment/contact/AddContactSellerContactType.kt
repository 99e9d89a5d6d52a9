package fi.lordazo.domain.model.apartment.contact

/**
 * The values are not in declaration order, so match on value, never on ordinal.
 */
enum class AddContactSellerContactType(val value: Int) {
    EMAIL(12),
    PHONE(11)
}
