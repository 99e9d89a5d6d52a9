package fi.lordazo.model

/**
 * The ids are not in declaration order, so match on id, never on ordinal.
 */
enum class AddContactSellerContactType(val id: Int) {
    EMAIL(12),
    PHONE(11)
}
