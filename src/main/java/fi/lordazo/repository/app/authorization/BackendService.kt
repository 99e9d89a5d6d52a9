/*
 * Adapts ApiService onto AuthenticatedRequestExecutor. Every override passes the executor a lambda
 * that calls the same-named method on the service object the executor supplies, with the arguments
 * unchanged and in the same order. The class keeps no state beyond the injected executor, so calls
 * here do not depend on each other's order. Each method uses one of two entry points. Favourites,
 * seen items, saved searches, notifications, search guards, push devices, account linking and
 * terms acceptance go through executeAuthenticatedBlock. Listings, search, insurance, contact,
 * report and feedback calls go through executeAuthenticated. Nothing is caught here, so whatever
 * the executor returns or throws reaches the caller as is.
 */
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
import fi.lordazo.repository.api.model.notifications.MarkNotificationRequestData
import fi.lordazo.repository.api.model.report.ReportSuspiciousListingRequestData
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchGuardRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.SavedJobSearchRequestData
import fi.lordazo.repository.api.service.ApiService

/**
 * Internal, so only code in the same module can construct it. The executor is its only dependency
 * and stays private, so every request made through this class passes through that one object.
 * Adding an endpoint to ApiService needs a matching override here that follows the same lambda
 * pattern and picks one of the two executor entry points.
 */
internal class BackendService(private val executor: AuthenticatedRequestExecutor) : ApiService {
    /**
     * The old e-mail login, which the manual account linking runs with the old credentials, so it
     * takes the path that needs no signed-in user.
     */
    override suspend fun login(data: EmailLoginApiRequest) = executor.executeAuthenticated { service ->
        service.login(data)
    }

    /**
     * Logs out the old e-mail session, which runs before any account sign-in, so it takes the
     * path that needs no signed-in user.
     */
    override suspend fun logout() {
        // The function has a block body and no declared return type, so it returns Unit, and the
        // executor call's result must type-check as Unit. The same holds for every other
        // block-bodied override below.
        return executor.executeAuthenticated { service ->
            service.logout()
        }
    }

    /**
     * Expression-bodied, so the return type is inferred from the executor call. It must still fit
     * the ApiService declaration it overrides, so a change in the service's result type shows up
     * here as a compile error rather than a silent change.
     */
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
     * The ids string is passed through as given.
     */
    override suspend fun getActiveJobIds(ids: String) = executor.executeAuthenticated { service ->
        service.getActiveJobIds(ids)
    }

    /**
     * id and type are forwarded unchanged. This method checks neither for an empty id nor for any
     * particular type value.
     */
    override suspend fun registerPushDevice(id: String, type: Int) {
        return executor.executeAuthenticatedBlock { service ->
            service.registerPushDevice(id, type)
        }
    }

    override suspend fun removePushDevice(id: String) {
        return executor.executeAuthenticatedBlock { service ->
            service.removePushDevice(id)
        }
    }

    override suspend fun getJobTaskAreas() = executor.executeAuthenticated { service ->
        service.getJobTaskAreas()
    }

    /**
     * The map is forwarded as is, with no key or value checks, so an empty map is sent as an empty
     * map. getMapPins and getApartmentSearchCount take the same untyped shape.
     */
    override suspend fun getApartmentCards(data: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.getApartmentCards(data)
    }

    override suspend fun searchApartmentsByListingNumber(id: String) = executor.executeAuthenticated { service ->
        service.searchApartmentsByListingNumber(id)
    }

    /**
     * Uses executeAuthenticatedBlock like the other favourite and seen-item reads. The listing
     * detail reads further down use executeAuthenticated instead.
     */
    override suspend fun getFavouriteApartments() = executor.executeAuthenticatedBlock { service ->
        service.getFavouriteApartments()
    }

    override suspend fun getFavoriteJobIds() = executor.executeAuthenticatedBlock { service ->
        service.getFavoriteJobIds()
    }

    /**
     * Declares Unit explicitly, while sibling mutators such as markJobViewed leave it implicit.
     * Both forms give the same Unit-returning override.
     */
    override suspend fun markApartmentViewed(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.markApartmentViewed(id)
        }
    }

    override suspend fun markJobViewed(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.markJobViewed(id)
        }
    }

    override suspend fun addFavoriteApartment(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.addFavoriteApartment(id)
        }
    }

    override suspend fun addFavoriteJob(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.addFavoriteJob(id)
        }
    }

    override suspend fun removeFavoriteApartment(id: Long): Unit {
        return executor.executeAuthenticatedBlock { service ->
            service.removeFavoriteApartment(id)
        }
    }

    override suspend fun removeFavoriteJob(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.removeFavoriteJob(id)
        }
    }

    /**
     * Goes through executeAuthenticated like the other per-listing reads (recommendations,
     * widgets, grid, loan calculators). The favourite mutations above use the Block variant.
     */
    override suspend fun getApartmentDetails(id: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetails(id)
    }

    override suspend fun getJobDetails(id: Long) = executor.executeAuthenticated { service ->
        service.getJobDetails(id)
    }

    override suspend fun getApartmentRecommendations(id: Long) = executor.executeAuthenticated { service ->
        service.getApartmentRecommendations(id)
    }

    override suspend fun getApartmentWidgets(id: Long) = executor.executeAuthenticated { service ->
        service.getApartmentWidgets(id)
    }

    /**
     * typeId and seqNo, and page and pageSize, are both Int pairs, so swapping them would still
     * compile. Keep the order aligned with the service call. A null page or pageSize is forwarded
     * as null.
     */
    override suspend fun getFeedBlockApartments(
        typeId: Int,
        seqNo: Int,
        page: Int?,
        pageSize: Int?
    ) = executor.executeAuthenticated { service ->
        service.getFeedBlockApartments(typeId, seqNo, page, pageSize)
    }

    /**
     * The same two positional Int pairs as getFeedBlockApartments, so the same ordering care
     * applies to this call.
     */
    override suspend fun getFeedBlockJobs(typeId: Int, seqNo: Int, page: Int?, pageSize: Int?) = executor.executeAuthenticated { service ->
        service.getFeedBlockJobs(typeId, seqNo, page, pageSize)
    }

    override suspend fun getApartmentDetailsGrid(id: Long) = executor.executeAuthenticated { service ->
        service.getApartmentDetailsGrid(id)
    }

    override suspend fun getLoanCalculators(id: Long) = executor.executeAuthenticated { service ->
        service.getLoanCalculators(id)
    }

    override suspend fun getJobSearchLocations() = executor.executeAuthenticated { service ->
        service.getJobSearchLocations()
    }

    /**
     * Arguments are passed by position, and several neighbours share a type: ids, taskAreaIds and
     * locationIds are all List<Long>?, and categoryIds and typeIds are both List<Int>?. A
     * reordering on either side would compile and silently send filters to the wrong field. Keep
     * this list in the same order as the service signature.
     */
    override suspend fun searchJobs(
        page: Int?,
        pageSize: Int?,
        ids: List<Long>?,
        taskAreaIds: List<Long>?,
        locationIds: List<Long>?,
        categoryIds: List<Int>?,
        typeIds: List<Int>?,
        keywords: String?,
        sortCriteria: Int?,
        saveInBackend: Boolean?
    ) = executor.executeAuthenticated { service ->
        service.searchJobs(
            page,
            pageSize,
            ids,
            taskAreaIds,
            locationIds,
            categoryIds,
            typeIds,
            keywords,
            sortCriteria,
            saveInBackend
        )
    }

    /**
     * This mirrors searchJobs without paging and sorting, with excludingKeywords as a second
     * String?. Argument order is positional, with the same risk of same-typed lists being swapped.
     */
    override suspend fun getJobsSearchCount(
        ids: List<Long>?,
        taskAreaIds: List<Long>?,
        locationIds: List<Long>?,
        categoryIds: List<Int>?,
        typeIds: List<Int>?,
        keywords: String?,
        excludingKeywords: String?
    ) = executor.executeAuthenticated { service ->
        service.getJobsSearchCount(
            ids,
            taskAreaIds,
            locationIds,
            categoryIds,
            typeIds,
            keywords,
            excludingKeywords
        )
    }

    /**
     * Saved job searches, their create, update and delete, and favourite jobs all use
     * executeAuthenticatedBlock, like the other per-user data calls.
     */
    override suspend fun getSavedJobSearches() = executor.executeAuthenticatedBlock { service ->
        service.getSavedJobSearches()
    }

    override suspend fun getFavoriteJobs() = executor.executeAuthenticatedBlock { service ->
        service.getFavoriteJobs()
    }

    override suspend fun createSavedJobSearch(data: SavedJobSearchRequestData) = executor.executeAuthenticatedBlock { service ->
        service.createSavedJobSearch(data)
    }

    /**
     * id selects the saved search and data carries its content. Both are passed through with the
     * id first, in the service's order.
     */
    override suspend fun updateJobSearch(id: Long, data: SavedJobSearchRequestData) = executor.executeAuthenticatedBlock { service ->
        service.updateJobSearch(id, data)
    }

    override suspend fun deleteSavedJobSearch(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteSavedJobSearch(id)
        }
    }

    override suspend fun markNotifications(items: List<MarkNotificationRequestData>) {
        return executor.executeAuthenticatedBlock { service ->
            service.markNotifications(items)
        }
    }

    /**
     * page and pageSize are non-null Int here, unlike in the feed and search calls, and are
     * forwarded in this order. Swapping them would still compile.
     */
    override suspend fun getNotifications(page: Int, pageSize: Int) = executor.executeAuthenticatedBlock { service ->
        service.getNotifications(page, pageSize)
    }

    override suspend fun getNotification(notificationId: Long) = executor.executeAuthenticatedBlock { service ->
        service.getNotification(notificationId)
    }

    /**
     * Reporting, contacting a seller and sending feedback use executeAuthenticated, not the Block
     * variant used by other writes such as favourites.
     */
    override suspend fun reportSuspiciousListing(data: ReportSuspiciousListingRequestData) {
        return executor.executeAuthenticated { service ->
            service.reportSuspiciousListing(data)
        }
    }

    override suspend fun contactSeller(data: ContactSellerRequestData) {
        return executor.executeAuthenticated { service ->
            service.contactSeller(data)
        }
    }

    /**
     * The timestamp read uses executeAuthenticated, while getTermsOfService and
     * acceptTermsOfService use executeAuthenticatedBlock, so the three terms calls do not share
     * one path.
     */
    override suspend fun getLatestTosTimestamp() = executor.executeAuthenticated { service ->
        service.getLatestTosTimestamp()
    }

    override suspend fun getTermsOfService() = executor.executeAuthenticatedBlock { service ->
        service.getTermsOfService()
    }

    /**
     * Both manual linking calls take the same ManualAccountLinkingRequest type, and each forwards
     * it unchanged to its own service method.
     */
    override suspend fun getManualAccountLinkingInfo(data: ManualAccountLinkingRequest) = executor.executeAuthenticatedBlock { service ->
        service.getManualAccountLinkingInfo(data)
    }

    override suspend fun linkAccountsManually(data: ManualAccountLinkingRequest) {
        return executor.executeAuthenticatedBlock { service ->
            service.linkAccountsManually(data)
        }
    }

    override suspend fun getAutomaticAccountLinkingInfo() = executor.executeAuthenticatedBlock { service ->
        service.getAutomaticAccountLinkingInfo()
    }

    override suspend fun setAutomaticAccountLinkingDialogShown(data: AutomaticAccountLinkingDialogShownRequest) {
        return executor.executeAuthenticatedBlock { service ->
            service.setAutomaticAccountLinkingDialogShown(data)
        }
    }

    /**
     * The insurance calculator and every insurance lead call (create, update, click-out) go
     * through executeAuthenticated.
     */
    override suspend fun calculateInsurance(data: InsuranceCalculatorRequestApiModel) = executor.executeAuthenticated { service ->
        service.calculateInsurance(data)
    }

    /**
     * The url is forwarded unchanged; an absolute one replaces the base URL.
     */
    override suspend fun fetchUrl(url: String) {
        return executor.executeAuthenticated { service ->
            service.fetchUrl(url)
        }
    }

    override suspend fun createInsuranceLead(data: InsuranceLeadRequestData) = executor.executeAuthenticated { service ->
        service.createInsuranceLead(data)
    }

    /**
     * leadId comes first as a Long and data second, matching the service's parameter order.
     */
    override suspend fun updateInsuranceLead(leadId: Long, data: UpdateInsuranceCalculatorLeadRequestData) {
        return executor.executeAuthenticated { service ->
            service.updateInsuranceLead(leadId, data)
        }
    }

    override suspend fun addContactSellerCount(data: AddContactSellerCountRequestData) {
        return executor.executeAuthenticated { service ->
            service.addContactSellerCount(data)
        }
    }

    override suspend fun clickOutInsuranceLead(data: RedirectedInsuranceCalculatorRequestData) {
        return executor.executeAuthenticated { service ->
            service.clickOutInsuranceLead(data)
        }
    }

    /**
     * The query string is forwarded with no trimming and no check for an empty value.
     */
    override suspend fun searchLocations(query: String) = executor.executeAuthenticated { service ->
        service.searchLocations(query)
    }

    override suspend fun getMapPins(data: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.getMapPins(data)
    }

    override suspend fun getApartmentSearchCount(data: Map<String, Any>) = executor.executeAuthenticated { service ->
        service.getApartmentSearchCount(data)
    }

    /**
     * expand is forwarded as an Int with no range check. The search guard list, together with its
     * create, update and delete, uses executeAuthenticatedBlock.
     */
    override suspend fun getDecoratedGuards(expand: Int) = executor.executeAuthenticatedBlock { service ->
        service.getDecoratedGuards(expand)
    }

    override suspend fun createApartmentSearchGuard(data: ApartmentSearchGuardRequestApiModel) = executor.executeAuthenticatedBlock { service ->
        service.createApartmentSearchGuard(data)
    }

    /**
     * guardId comes before data, in the service's order. Only the guard id decides which guard the
     * update targets.
     */
    override suspend fun updateApartmentSearchGuard(guardId: Long, data: ApartmentSearchGuardRequestApiModel) = executor.executeAuthenticatedBlock { service ->
        service.updateApartmentSearchGuard(guardId, data)
    }

    override suspend fun deleteApartmentSearchGuard(id: Long) {
        return executor.executeAuthenticatedBlock { service ->
            service.deleteApartmentSearchGuard(id)
        }
    }

    override suspend fun getUserAttributes() = executor.executeAuthenticatedBlock { service ->
        service.getUserAttributes()
    }

    override suspend fun sendFeedback(data: FeedbackData) {
        return executor.executeAuthenticated { service ->
            service.sendFeedback(data)
        }
    }

    override suspend fun acceptTermsOfService(data: UserAcceptedTermsOfServiceApiRequestData) {
        return executor.executeAuthenticatedBlock { service ->
            service.acceptTermsOfService(data)
        }
    }

    /**
     * The type is forwarded as given. No range check is applied here.
     */
    override suspend fun updateViewCount(id: Long, type: Int) {
        // Uses executeAuthenticated, while markApartmentViewed and markJobViewed use the Block
        // variant, so these view-related calls take different executor paths.
        return executor.executeAuthenticated { service ->
            service.updateViewCount(id, type)
        }
    }
}
