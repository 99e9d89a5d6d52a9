package fi.lordazo.domain.repository.authorization.user.attribute

/**
 * User attributes repository to fetch or manage user attributes
 */
interface UserAttributesRepository {

    /**
     * Gets the entire [List] of [UserAttribute]s from the endpoint.
     */
    suspend fun getAttributes(): Any

    /**
     * Gets the [UserAttribute.AcceptedToS] from the endpoint.
     */
    suspend fun getAcceptedToS(): Any

    /**
     * Updates/sets/stores the entire [List] of [UserAttribute]s in the endpoint.
     */
    suspend fun updateAttributes(): Any

    /**
     * Deletes the entire [List] of [UserAttribute]s from the endpoint.
     */
    suspend fun deleteAttributes(): Any

}
