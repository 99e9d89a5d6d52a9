package fi.lordazo.domain.repository.authorization.user.attribute

/**
 * User attribute
 */
sealed class UserAttribute {

    /**
     * Accepted Terms of service
     * @param timestamp - Accepted timestamp
     */
    data class AcceptedToS(
        val timestamp: Long
    ): UserAttribute()

}
