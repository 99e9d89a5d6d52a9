package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.contact.AddContactSellerCountRequestData
import fi.lordazo.repository.api.model.apartment.contact.ContactSellerRequestData
import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorRequestApiModel
import fi.lordazo.repository.api.model.apartment.insurance.calculator.InsuranceLeadRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.RedirectedInsuranceCalculatorRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.UpdateInsuranceCalculatorLeadRequestData
import fi.lordazo.repository.api.model.authorization.EmailLoginApiRequest
import fi.lordazo.repository.api.model.authorization.account.dialog.AutomaticAccountLinkingDialogShownRequest
import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingRequest
import fi.lordazo.repository.api.model.authorization.user.UserAcceptedTermsOfServiceApiRequestData
import fi.lordazo.repository.api.model.feedback.FeedbackData
import fi.lordazo.repository.api.model.report.ReportSuspiciousListingRequestData
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchGuardRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.SavedJobSearchRequestData
import fi.lordazo.repository.api.service.ApiService

/**
 * Every call below is forwarded unchanged to the service handed in by the executor. The only
 * choice made here is whether a call goes through executeAuthenticated or
 * executeAuthenticatedBlock. Keep that choice when editing a wrapper, because switching it changes
 * how the call is run. Expression-bodied overrides take their return type from the executor call,
 * so that type must still match ApiService.
 */
internal class BackendService(private val executor: AuthenticatedRequestExecutor) : ApiService {
    override suspend fun emailLogin(request: EmailLoginApiRequest): Nothing {
        TODO("Should not be used")
    }

    override suspend fun getUser() = executor.executeAuthenticatedBlock { service ->
        service.getUser()
    }

    override suspend fun getSeenApartments() = executor.executeAuthenticatedBlock { service ->
        service.getSeenApartments()
    }

    override suspend fun getSeenJobs() = executor.executeAuthenticatedBlock { service ->
        service.getSeenJobs()
    }

    /**
     * The accountId is passed through as given. It is not checked against the signed-in user in
     * this class.
     */
    override suspend fun getActiveJobIds(accountId: String) = executor.executeAuthenticated { service ->
        service.getActiveJobIds(accountId)
    }

    /**
     * The block's result is returned from a Unit function, so the service call must yield Unit for
     * this to compile.
     */
    override suspend fun sendDeviceId(deviceId: String, userIdentifier: Int) {
        return executor.executeAuthenticatedBlock { service ->
            service.sendDeviceId(deviceId, userIdentifier)
        }
    }

    override suspend fun deleteDeviceId(deviceId: String) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteDeviceId(deviceId)
        }
    }

    override suspend fun getJobTaskArea() = executor.executeAuthenticated { service ->
        service.getJobTaskArea()
    }

    /**
     * The parameter map is forwarded as is, so keys and value formatting are entirely the caller's
     * responsibility.
     */
    override suspend fun searchApartments(searchParameters: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.searchApartments(searchParameters)
    }

    /**
     * A null apartmentId is passed through to the service without any check here.
     */
    override suspend fun searchApartmentsById(apartmentId: String?) = executor.executeAuthenticated { service ->
        service.searchApartmentsById(apartmentId)
    }

    override suspend fun getApartmentFavorites() = executor.executeAuthenticatedBlock { service ->
        service.getApartmentFavorites()
    }

    override suspend fun getJobFavorites() = executor.executeAuthenticatedBlock { service ->
        service.getJobFavorites()
    }

    override suspend fun markApartmentAsSeen(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.markApartmentAsSeen(id)
        }
    }

    override suspend fun markJobAsSeen(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.markJobAsSeen(id)
        }
    }

    override suspend fun addApartmentToFavorites(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.addApartmentToFavorites(id)
        }
    }

    override suspend fun addJobToFavorites(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.addJobToFavorites(id)
        }
    }

    override suspend fun deleteApartmentFromFavorites(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteApartmentFromFavorites(id)
        }
    }

    override suspend fun deleteJobFromFavorites(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteJobFromFavorites(id)
        }
    }

    override suspend fun getApartmentDetails(apartmentId: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetails(apartmentId)
    }

    override suspend fun getJobDetails(id: Long) = executor.executeAuthenticated { service ->
        service.getJobDetails(id)
    }

    override suspend fun getApartmentDetailsRecommendations(apartmentId: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetailsRecommendations(apartmentId)
    }

    override suspend fun getApartmentDetailsWidgets(apartmentId: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetailsWidgets(apartmentId)
    }

    /**
     * Both offset and limit are Int, so swapping them would still compile. Keep the order (offset,
     * limit, minId, maxId) aligned with the service call. A null minId or maxId is forwarded as
     * null.
     */
    override suspend fun getFeedRecommendedApartments(
        offset: Int,
        limit: Int,
        minId: Int?,
        maxId: Int?
    ) = executor.executeAuthenticated { service ->
        service.getFeedRecommendedApartments(offset, limit, minId, maxId)
    }

    override suspend fun getFeedRecommendedJobs(offset: Int, limit: Int, minId: Int?, maxId: Int?) = executor.executeAuthenticated { service ->
        service.getFeedRecommendedJobs(offset, limit, minId, maxId)
    }

    override suspend fun getApartmentDetailsGrid(apartmentId: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetailsGrid(apartmentId)
    }

    override suspend fun getApartmentDetailsLoanCalculator(apartmentId: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetailsLoanCalculator(apartmentId)
    }

    override suspend fun getJobLocations() = executor.executeAuthenticated { service ->
        service.getJobLocations()
    }

    /**
     * Arguments are passed by position, and several neighbours share a type: locationIds,
     * professionIds and categoryIds are all List<Int>?, and employerIds and taskAreaIds are both
     * List<Int?>?. A reordering on either side would compile and silently send filters to the
     * wrong field. Keep this list in the same order as the service signature.
     */
    override suspend fun searchJobs(
        offset: Int?,
        maxResults: Int?,
        locationIds: List<Int>?,
        professionIds: List<Int>?,
        employerIds: List<Int?>?,
        taskAreaIds: List<Int?>?,
        categoryIds: List<Int>?,
        searchQuery: String?,
        sortType: Int?,
        isMobileOptimized: Boolean?
    ) = executor.executeAuthenticated { service ->
        service.searchJobs(
            offset,
            maxResults,
            locationIds,
            professionIds,
            employerIds,
            taskAreaIds,
            categoryIds,
            searchQuery,
            sortType,
            isMobileOptimized
        )
    }

    /**
     * This mirrors searchJobs without paging, but sortType is a String? here rather than an Int?.
     * Argument order is positional, with the same risk of same-typed lists being swapped.
     */
    override suspend fun getJobResultsCount(
        locationIds: List<Int>?,
        professionIds: List<Int>?,
        employerIds: List<Int?>?,
        taskAreaIds: List<Int?>?,
        categoryIds: List<Int>?,
        searchQuery: String?,
        sortType: String?
    ) = executor.executeAuthenticated { service ->
        service.getJobResultsCount(
            locationIds,
            professionIds,
            employerIds,
            taskAreaIds,
            categoryIds,
            searchQuery,
            sortType
        )
    }

    override suspend fun getSavedJobSearches() = executor.executeAuthenticatedBlock { service ->
        service.getSavedJobSearches()
    }

    override suspend fun getFavoriteJobsFullData() = executor.executeAuthenticatedBlock { service ->
        service.getFavoriteJobsFullData()
    }

    override suspend fun saveJobSearch(data: SavedJobSearchRequestData) = executor.executeAuthenticatedBlock { service ->
        service.saveJobSearch(data)
    }

    override suspend fun deleteJobSavedSearch(savedSearchId: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteJobSavedSearch(savedSearchId)
        }
    }

    override suspend fun markNotifications(ids: List<Int?>) {
        return executor.executeAuthenticatedBlock { service ->
            service.markNotifications(ids)
        }
    }

    /**
     * The order here is (limit, offset), the reverse of the feed calls. Both are Int, so a mix-up
     * compiles without error.
     */
    override suspend fun getNotifications(limit: Int, offset: Int) = executor.executeAuthenticatedBlock { service ->
        service.getNotifications(limit, offset)
    }

    override suspend fun getNotificationData(id: Long) = executor.executeAuthenticatedBlock { service ->
        service.getNotificationData(id)
    }

    override suspend fun reportSuspiciousListing(data: ReportSuspiciousListingRequestData) {
        return executor.executeAuthenticated { service ->
            service.reportSuspiciousListing(data)
        }
    }

    override suspend fun sendContactSeller(data: ContactSellerRequestData) {
        return executor.executeAuthenticated { service ->
            service.sendContactSeller(data)
        }
    }

    override suspend fun getLatestTermsOfServiceTimestamp() = executor.executeAuthenticated { service ->
        service.getLatestTermsOfServiceTimestamp()
    }

    override suspend fun getTermsOfServiceInfo() = executor.executeAuthenticatedBlock { service ->
        service.getTermsOfServiceInfo()
    }

    override suspend fun getManualAccountLinkingInfo(request: ManualAccountLinkingRequest) = executor.executeAuthenticatedBlock { service ->
        service.getManualAccountLinkingInfo(request)
    }

    override suspend fun linkAccountsManually(request: ManualAccountLinkingRequest) {
        return executor.executeAuthenticatedBlock { service ->
            service.linkAccountsManually(request)
        }
    }

    override suspend fun getAutomaticAccountLinkingInfo() = executor.executeAuthenticatedBlock { service ->
        service.getAutomaticAccountLinkingInfo()
    }

    override suspend fun setAutomaticAccountLinkingDialogShown(request: AutomaticAccountLinkingDialogShownRequest) {
        return executor.executeAuthenticatedBlock { service ->
            service.setAutomaticAccountLinkingDialogShown(request)
        }
    }

    override suspend fun calculateApartmentInsurance(data: InsuranceCalculatorRequestApiModel) = executor.executeAuthenticated { service ->
        service.calculateApartmentInsurance(data)
    }

    /**
     * A null jobStatUrl is forwarded unchanged. Whether that is rejected is up to the service.
     */
    override suspend fun callJobStatUrl(jobStatUrl: String?) {
        return executor.executeAuthenticated { service ->
            service.callJobStatUrl(jobStatUrl)
        }
    }

    override suspend fun createInsuranceCalculatorLead(leadData: InsuranceLeadRequestData) = executor.executeAuthenticated { service ->
        service.createInsuranceCalculatorLead(leadData)
    }

    override suspend fun updateInsuranceCalculatorLead(leadId: Long, data: UpdateInsuranceCalculatorLeadRequestData) {
        return executor.executeAuthenticated { service ->
            service.updateInsuranceCalculatorLead(leadId, data)
        }
    }

    override suspend fun increaseContactSellerCount(request: AddContactSellerCountRequestData) {
        return executor.executeAuthenticated { service ->
            service.increaseContactSellerCount(request)
        }
    }

    override suspend fun redirectedInsuranceCalculator(data: RedirectedInsuranceCalculatorRequestData) {
        return executor.executeAuthenticated { service ->
            service.redirectedInsuranceCalculator(data)
        }
    }

    /**
     * This throws NotImplementedError like emailLogin. The counting path in use is
     * increaseContactSellerCount, which takes request data.
     */
    override suspend fun addContactSellerCount(): Nothing {
        TODO("Should not be used")
    }

    override suspend fun getApartmentLocations(text: String?) = executor.executeAuthenticated { service ->
        service.getApartmentLocations(text)
    }

    override suspend fun getMapPins(parameters: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.getMapPins(parameters)
    }

    override suspend fun getApartmentResultsCount(parameters: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.getApartmentResultsCount(parameters)
    }

    override suspend fun getApartmentSearchGuards(userId: Int) = executor.executeAuthenticatedBlock { service ->
        service.getApartmentSearchGuards(userId)
    }

    override suspend fun addApartmentSearchGuard(data: ApartmentSearchGuardRequestApiModel) = executor.executeAuthenticatedBlock { service ->
        service.addApartmentSearchGuard(data)
    }

    override suspend fun editApartmentSearchGuard(guardId: Long, data: ApartmentSearchGuardRequestApiModel) = executor.executeAuthenticatedBlock { service ->
        service.editApartmentSearchGuard(guardId, data)
    }

    override suspend fun deleteApartmentSearchGuard(guardId: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteApartmentSearchGuard(guardId)
        }
    }

    override suspend fun getUserAttributes() = executor.executeAuthenticatedBlock { service ->
        service.getUserAttributes()
    }

    override suspend fun sendFeedback(feedback: FeedbackData) {
        return executor.executeAuthenticated { service ->
            service.sendFeedback(feedback)
        }
    }

    override suspend fun acceptTermsOfService(termsOfServiceRequestData: UserAcceptedTermsOfServiceApiRequestData) {
        return executor.executeAuthenticatedBlock { service ->
            service.acceptTermsOfService(termsOfServiceRequestData)
        }
    }

    /**
     * The count is forwarded as given. No range or sign check is applied here, so zero or negative
     * values reach the service.
     */
    override suspend fun increaseApartmentViewCount(apartmentId: Long, count: Int) {
        return executor.executeAuthenticated { service ->
            service.increaseApartmentViewCount(apartmentId, count)
        }
    }
}
