/*
 * Wraps ApiService calls for terms-of-service data so that each network failure is logged and
 * turned into a fallback value rather than thrown. The class holds no state beyond the injected
 * service. getAcceptedToS builds on requestUserAttributes, which gives an empty list when the
 * fetch fails, so a failed fetch looks the same as a user with no acceptance.
 */
package fi.lordazo.repository.app.authorization.user.attributes

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttribute
import fi.lordazo.domain.repository.authorization.user.attribute.UserAttributesRepository
import fi.lordazo.repository.api.model.authorization.user.UserAcceptedTermsOfServiceApiRequestData
import fi.lordazo.repository.api.model.authorization.user.UserAttributeApiRequest
import fi.lordazo.repository.api.model.authorization.user.UserAttributeApiResponse
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class UserAttributesRepositoryImpl(
    private val apiService: ApiService
) : UserAttributesRepository {

    override suspend fun getTermsOfService(): String? = try {
        apiService.getTermsOfService().description
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed fetching terms of service info")
        null
    }

    override suspend fun getAcceptedToS(): List<UserAttribute> {
        val attributes = mutableListOf<UserAttribute>()
        // Only the first attribute named tos_data counts; any later duplicates are ignored.
        val tos = requestUserAttributes().find { it.sysName == "tos_data" }

        // A missing or non-numeric value such as "abc" adds nothing, so the list has either zero
        // or one element.
        tos?.value?.toLongOrNull()?.let {
            attributes.add(UserAttribute.AcceptedToS(it))
        }

        return attributes
    }

    override suspend fun acceptTermsOfService(): CompletableDataResult = try {
        // Acceptance time in seconds since the epoch
        val request = UserAcceptedTermsOfServiceApiRequestData(
            attribute = UserAttributeApiRequest(System.currentTimeMillis() / 1000L)
        )
        apiService.acceptTermsOfService(request)
        // Success depends only on the call not throwing; the response is never read.
        CompletableDataResult.Success
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed fetching terms of service info")
        CompletableDataResult.Failure(throwable)
    }

    override suspend fun getLatestTosTimestamp(): Long = try {
        apiService.getLatestTosTimestamp().latest
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed fetching latest terms of service timestamp")
        // Long.MIN_VALUE is lower than every other Long value.
        Long.MIN_VALUE
    }

    private suspend fun requestUserAttributes(): List<UserAttributeApiResponse> = try {
        apiService.getUserAttributes()
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed fetching user attributes")
        listOf()
    }
}
