package fi.lordazo.domain.repository.authorization.user.attribute

import fi.lordazo.domain.CompletableDataResult

/**
 * User attributes repository to fetch or manage user attributes
 */
interface UserAttributesRepository {

    /**
     * Gets the text of the terms of service, or null when it can't be fetched.
     */
    suspend fun getTermsOfService(): String?

    /**
     * Gets the [UserAttribute.AcceptedToS] from the endpoint.
     */
    suspend fun getAcceptedToS(): List<UserAttribute>

    /**
     * Stores the acceptance of the terms of service, now, in the endpoint.
     */
    suspend fun acceptTermsOfService(): CompletableDataResult

    /**
     * Gets the timestamp of the latest terms of service, or Long.MIN_VALUE when it can't be
     * fetched.
     */
    suspend fun getLatestTosTimestamp(): Long

}
