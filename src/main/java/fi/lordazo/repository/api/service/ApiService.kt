/*
 * Declares the Retrofit HTTP API the app uses for accounts, push devices and notifications,
 * apartment search, favourites and search guards, job search, favourites and saved searches,
 * listing details, insurance leads, and feedback. Retrofit builds the implementation at runtime.
 * Each suspend function turns its arguments into one request through its Path, Query, Field and
 * Body annotations, and the converter decodes the reply into the function's return type. The
 * interface holds no state, and no method here depends on another being called first. Several
 * paths are shared by more than one function; these differ only in the HTTP method, the body sent,
 * or the model the reply is decoded into.
 */
package fi.lordazo.repository.api.service

import fi.lordazo.repository.api.model.apartment.contact.AddContactSellerCountRequestData
import fi.lordazo.repository.api.model.apartment.contact.ContactSellerRequestData
import fi.lordazo.repository.api.model.apartment.details.ApartmentDetailsApiModel
import fi.lordazo.repository.api.model.apartment.details.headline.ApartmentDetailsGridItemApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentDetailsLoanCalculatorApiModel
import fi.lordazo.repository.api.model.apartment.details.widgets.ApartmentDetailsWidgetListApiModel
import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorRequestApiModel
import fi.lordazo.repository.api.model.apartment.details.widgets.InsuranceCalculatorResponseApiModel
import fi.lordazo.repository.api.model.apartment.favorites.FavoriteApartmentIdApiModel
import fi.lordazo.repository.api.model.apartment.insurance.calculator.InsuranceLeadRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.InsuranceLeadResponse
import fi.lordazo.repository.api.model.apartment.insurance.calculator.RedirectedInsuranceCalculatorRequestData
import fi.lordazo.repository.api.model.apartment.insurance.calculator.UpdateInsuranceCalculatorLeadRequestData
import fi.lordazo.repository.api.model.apartment.location.LocationApiModel
import fi.lordazo.repository.api.model.apartment.results.ApartmentCardResponse
import fi.lordazo.repository.api.model.apartment.seen.SeenJobsResponse
import fi.lordazo.repository.api.model.authorization.EmailLoginApiRequest
import fi.lordazo.repository.api.model.authorization.LatestTimestamp
import fi.lordazo.repository.api.model.authorization.TermsOfServiceInfoApiResponse
import fi.lordazo.repository.api.model.authorization.account.dialog.AutomaticAccountLinkingDialogShownRequest
import fi.lordazo.repository.api.model.authorization.account.dialog.AutomaticAccountLinkingInfoResponse
import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingInfoResponse
import fi.lordazo.repository.api.model.authorization.account.linking.manual.ManualAccountLinkingRequest
import fi.lordazo.repository.api.model.authorization.user.UserAcceptedTermsOfServiceApiRequestData
import fi.lordazo.repository.api.model.authorization.user.UserApiModel
import fi.lordazo.repository.api.model.authorization.user.UserAttributeApiResponse
import fi.lordazo.repository.api.model.count.ApartmentSearchCountApiModel
import fi.lordazo.repository.api.model.count.CountResponse
import fi.lordazo.repository.api.model.feedback.FeedbackData
import fi.lordazo.repository.api.model.job.JobCardResponse
import fi.lordazo.repository.api.model.job.JobDetailsResponse
import fi.lordazo.repository.api.model.jobs.JobSearchLocationResponse
import fi.lordazo.repository.api.model.jobs.JobTaskAreaResponse
import fi.lordazo.repository.api.model.jobs.favorites.FavoriteJobsIdsResponse
import fi.lordazo.repository.api.model.jobs.favorites.FavoriteJobsResponse
import fi.lordazo.repository.api.model.jobs.seen.SeenApartmentsResponse
import fi.lordazo.repository.api.model.notifications.MarkNotificationRequestData
import fi.lordazo.repository.api.model.notifications.NotificationResponse
import fi.lordazo.repository.api.model.report.ReportSuspiciousListingRequestData
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchGuardRequestApiModel
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchGuardResponseApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.SavedJobSearchRequestData
import fi.lordazo.repository.api.model.saved.searches.jobs.SavedJobSearchResponse
import fi.lordazo.repository.api.model.search.ApartmentMapPinsApiModel
import fi.lordazo.repository.api.model.search.ApartmentsSearchResponse
import fi.lordazo.repository.api.model.search.JobsSearchResponse
import fi.lordazo.repository.api.model.search.card.ApartmentCardApiModel
import fi.lordazo.repository.api.model.search.card.ApartmentCardListApiModel

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that builds this
 * interface. Functions with no return type discard the response body. A non-2xx reply surfaces as
 * an HttpException from the suspend call. Retrofit rejects wildcard types, so the generic types
 * here are compiled without them.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * The request model is serialized as the JSON body, and the reply is decoded as the same
     * UserApiModel that getUser returns.
     */
    @POST("v1/user/login")
    suspend fun login(
        @Body data: EmailLoginApiRequest
    ): UserApiModel

    @POST("v1/user/logout")
    suspend fun logout()

    @GET("v1/user")
    suspend fun getUser(): UserApiModel

    @GET("v1/user/attributes")
    suspend fun getUserAttributes(): List<UserAttributeApiResponse>

    /**
     * This uses the same path as getUserAttributes, but as a POST that sends the accepted terms
     * instead of reading the attribute list.
     */
    @POST("v1/user/attributes")
    suspend fun acceptTermsOfService(
        @Body data: UserAcceptedTermsOfServiceApiRequestData
    )

    /**
     * FormUrlEncoded sends type as a form field rather than JSON, and the id is placed in the
     * path. For example, id "abc" and type 1 give PUT .../devices/abc with the body device_type=1.
     */
    @FormUrlEncoded
    @PUT("v1/user/notifications/push/devices/{deviceId}")
    suspend fun registerPushDevice(
        @Path("deviceId") id: String,
        @Field("device_type") type: Int
    )

    @DELETE("v1/user/notifications/push/devices/{deviceId}")
    suspend fun removePushDevice(
        @Path("deviceId") id: String
    )

    /**
     * Both paging values are non-null, so every request carries them, for example page=2 and
     * pageSize=20 as ?page=2&pageSize=20.
     */
    @GET("v1/user/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): List<NotificationResponse>

    @GET("v1/user/notifications/{itemId}")
    suspend fun getNotification(
        @Path("itemId") notificationId: Long
    ): NotificationResponse

    /**
     * The whole list goes as one JSON array in a single PUT, so marking many notifications costs
     * one request.
     */
    @PUT("v1/user/notifications/mark")
    suspend fun markNotifications(
        @Body items: List<MarkNotificationRequestData>
    )

    @FormUrlEncoded
    @PUT("v1/apartments/viewcount/{itemId}")
    suspend fun updateViewCount(
        @Path("itemId") id: Long,
        @Field("type") type: Int
    )

    /**
     * getApartmentCards, getApartmentSearchCount and getMapPins post to the same path with an
     * untyped map body. The reply is decoded into whichever model the called function declares, so
     * the map the caller builds must ask for the data that model expects.
     */
    @POST("v5/5/apartments/cards")
    suspend fun getApartmentCards(
        @Body data: Map<String, Any>
    ): ApartmentCardListApiModel

    @POST("v5/5/apartments/cards")
    suspend fun getApartmentSearchCount(
        @Body data: Map<String, Any>
    ): ApartmentSearchCountApiModel

    @POST("v5/5/apartments/cards")
    suspend fun getMapPins(
        @Body data: Map<String, Any>
    ): ApartmentMapPinsApiModel

    @GET("v5/5/apartments/user/favourites")
    suspend fun getFavouriteApartments(): List<FavoriteApartmentIdApiModel>

    /**
     * Adding is a POST and removing is a DELETE on the same path with the same id.
     */
    @POST("v5/5/apartments/user/favourite/{itemId}")
    suspend fun addFavoriteApartment(
        @Path("itemId") id: Long
    )

    @DELETE("v5/5/apartments/user/favourite/{itemId}")
    suspend fun removeFavoriteApartment(
        @Path("itemId") id: Long
    )

    /**
     * The expand argument is sent as the sortBy query value.
     */
    @GET("v5/5/apartments/user/decorated-guards")
    suspend fun getDecoratedGuards(
        @Query("sortBy") expand: Int
    ): List<ApartmentSearchGuardResponseApiModel>

    @POST("v5/5/apartments/user/guards")
    suspend fun createApartmentSearchGuard(
        @Body data: ApartmentSearchGuardRequestApiModel
    ): ApartmentSearchGuardResponseApiModel

    /**
     * Delete uses the singular guard path, while create and update use guards, so each path must
     * stay as written.
     */
    @DELETE("v5/5/apartments/user/guard/{itemId}")
    suspend fun deleteApartmentSearchGuard(
        @Path("itemId") id: Long
    )

    @PUT("v5/5/apartments/user/guards/{guardId}")
    suspend fun updateApartmentSearchGuard(
        @Path("guardId") guardId: Long,
        @Body data: ApartmentSearchGuardRequestApiModel
    ): ApartmentSearchGuardResponseApiModel

    /**
     * Retrofit URL-encodes the query text, so spaces and non-ASCII letters can be passed as typed.
     */
    @GET("v5/5/apartments/search/locationsearch")
    suspend fun searchLocations(
        @Query("query") query: String
    ): List<LocationApiModel>

    @GET("v1/apartments/listing_search")
    suspend fun searchApartmentsByListingNumber(
        @Query("listing_number") id: String
    ): ApartmentsSearchResponse

    /**
     * Retrofit leaves out any null argument, so the defaults let callers pass only the filters
     * they need. Each list repeats its key once per element, for example locationIds [3, 7] gives
     * locationIDs[]=3&locationIDs[]=7.
     */
    @GET("v2/jobs/search")
    suspend fun searchJobs(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("itemIDs[]") ids: List<Long>? = null,
        @Query("lineOfBusinessIDs[]") taskAreaIds: List<Long>? = null,
        @Query("locationIDs[]") locationIds: List<Long>? = null,
        @Query("categoryIDs[]") categoryIds: List<Int>? = null,
        @Query("typeIDs[]") typeIds: List<Int>? = null,
        @Query("keywords") keywords: String? = null,
        @Query("sortCriteria") sortCriteria: Int? = null,
        @Query("saveToHistory") saveInBackend: Boolean? = null
    ): JobsSearchResponse

    @GET("v1/jobs/line_of_businesses")
    suspend fun getJobTaskAreas(): List<JobTaskAreaResponse>

    /**
     * This takes the job search filters without paging or sorting, adds excludingKeywords, and has
     * no defaults. Every argument must be passed, and null drops that key from the query.
     */
    @GET("v1/jobs/search/count")
    suspend fun getJobsSearchCount(
        @Query("itemIDs[]") ids: List<Long>?,
        @Query("lineOfBusinessIDs[]") taskAreaIds: List<Long>?,
        @Query("locationIDs[]") locationIds: List<Long>?,
        @Query("categoryIDs[]") categoryIds: List<Int>?,
        @Query("typeIDs[]") typeIds: List<Int>?,
        @Query("keywords") keywords: String?,
        @Query("excludingKeywords") excludingKeywords: String?
    ): CountResponse

    @GET("v1/jobs/locations")
    suspend fun getJobSearchLocations(): List<JobSearchLocationResponse>

    @GET("v1/jobs/saved_searches")
    suspend fun getSavedJobSearches(): List<SavedJobSearchResponse>

    @DELETE("v1/jobs/saved_searches/{itemId}")
    suspend fun deleteSavedJobSearch(
        @Path("itemId") id: Long
    )

    @POST("v1/jobs/saved_searches")
    suspend fun createSavedJobSearch(
        @Body data: SavedJobSearchRequestData
    ): SavedJobSearchResponse

    @PUT("v1/jobs/saved_searches/{itemId}")
    suspend fun updateJobSearch(
        @Path("itemId") id: Long,
        @Body data: SavedJobSearchRequestData
    ): SavedJobSearchResponse

    /**
     * The ids go as one single string value, so the caller must build the complete list into that
     * string before the call.
     */
    @GET("v1/jobs/items/active_ids")
    suspend fun getActiveJobIds(
        @Query("ids") ids: String
    ): List<Long>

    /**
     * This returns the full favourite jobs, while getFavoriteJobIds returns only their ids.
     */
    @GET("v1/jobs/favorites/full")
    suspend fun getFavoriteJobs(): FavoriteJobsResponse

    /**
     * Job favourites are added with PUT, unlike apartment favourites, which use POST.
     */
    @PUT("v1/jobs/favorites/{itemId}")
    suspend fun addFavoriteJob(
        @Path("itemId") id: Long
    )

    @DELETE("v1/jobs/favorites/{itemId}")
    suspend fun removeFavoriteJob(
        @Path("itemId") id: Long
    )

    @GET("v1/jobs/favorites")
    suspend fun getFavoriteJobIds(): FavoriteJobsIdsResponse

    @GET("v1/jobs/items/{itemId}")
    suspend fun getJobDetails(
        @Path("itemId") id: Long
    ): JobDetailsResponse

    @GET("v1/core/latest_tos_ts")
    suspend fun getLatestTosTimestamp(): LatestTimestamp

    @GET("v1/content/tos")
    suspend fun getTermsOfService(): TermsOfServiceInfoApiResponse

    /**
     * Details are fetched by item id, while the grid, widget and calculator calls take a card id.
     */
    @GET("v5/5/apartments/items/{itemId}")
    suspend fun getApartmentDetails(
        @Path("itemId") id: Long
    ): ApartmentDetailsApiModel

    @GET("v5/5/apartments/items/recommendations/{itemId}")
    suspend fun getApartmentRecommendations(
        @Path("itemId") id: Long
    ): List<ApartmentCardApiModel>

    @GET("v5/5/apartments/card/{cardId}/details/grid")
    suspend fun getApartmentDetailsGrid(
        @Path("cardId") id: Long
    ): List<ApartmentDetailsGridItemApiModel>

    @GET("v5/5/apartments/widgets/{cardId}")
    suspend fun getApartmentWidgets(
        @Path("cardId") id: Long
    ): ApartmentDetailsWidgetListApiModel

    /**
     * Unlike the other card lookups, the card id here goes in the query string.
     */
    @GET("v5/5/apartments/calculator")
    suspend fun getLoanCalculators(
        @Query("cardId") id: Long
    ): List<ApartmentDetailsLoanCalculatorApiModel>

    @PUT("v1/user/viewed/apartments/{itemId}")
    suspend fun markApartmentViewed(
        @Path("itemId") id: Long
    )

    @PUT("v1/user/viewed/jobs/{itemId}")
    suspend fun markJobViewed(
        @Path("itemId") id: Long
    )

    @GET("v1/user/viewed/apartments")
    suspend fun getSeenApartments(): SeenApartmentsResponse

    @GET("v1/user/viewed/jobs")
    suspend fun getSeenJobs(): SeenJobsResponse

    @POST("v1/user/link_accounts_manually")
    suspend fun linkAccountsManually(
        @Body data: ManualAccountLinkingRequest
    )

    /**
     * This takes the same request body as linkAccountsManually, but returns a
     * ManualAccountLinkingInfoResponse where that call returns nothing.
     */
    @POST("v1/user/manual_account_linking_info")
    suspend fun getManualAccountLinkingInfo(
        @Body data: ManualAccountLinkingRequest
    ): ManualAccountLinkingInfoResponse

    /**
     * The PUT and the GET below share one path; the PUT writes the dialog-shown flag and the GET
     * reads the info.
     */
    @PUT("v1/user/oblera_auto_link_info")
    suspend fun setAutomaticAccountLinkingDialogShown(
        @Body data: AutomaticAccountLinkingDialogShownRequest
    )

    @GET("v1/user/oblera_auto_link_info")
    suspend fun getAutomaticAccountLinkingInfo(): AutomaticAccountLinkingInfoResponse

    /**
     * getFeedBlockApartments and getFeedBlockJobs call the same feed block path. The chosen
     * function decides whether the list is decoded as apartment or job cards. Null page or
     * pageSize is left out of the query.
     */
    @GET("v1/feed/block/{typeId}/{seqNo}")
    suspend fun getFeedBlockApartments(
        @Path("typeId") typeId: Int,
        @Path("seqNo") seqNo: Int,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): List<ApartmentCardResponse>

    @GET("v1/feed/block/{typeId}/{seqNo}")
    suspend fun getFeedBlockJobs(
        @Path("typeId") typeId: Int,
        @Path("seqNo") seqNo: Int,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): List<JobCardResponse>

    @POST("v5/5/apartments/widgets/if/calculate")
    suspend fun calculateInsurance(
        @Body data: InsuranceCalculatorRequestApiModel
    ): InsuranceCalculatorResponseApiModel

    @POST("v5/5/apartments/leads/create_lead")
    suspend fun createInsuranceLead(
        @Body data: InsuranceLeadRequestData
    ): InsuranceLeadResponse

    @PUT("v5/5/apartments/leads/clickout_lead")
    suspend fun clickOutInsuranceLead(
        @Body data: RedirectedInsuranceCalculatorRequestData
    )

    /**
     * The lead id goes in the path, and the update data goes in the JSON body.
     */
    @PUT("v5/5/apartments/leads/update_lead/{leadId}")
    suspend fun updateInsuranceLead(
        @Path("leadId") leadId: Long,
        @Body data: UpdateInsuranceCalculatorLeadRequestData
    )

    @PUT("v1/apartments/contact_seller_count")
    suspend fun addContactSellerCount(
        @Body data: AddContactSellerCountRequestData
    )

    @POST("v1/apartments/contact_seller")
    suspend fun contactSeller(
        @Body data: ContactSellerRequestData
    )

    /**
     * Suspicious listing reports and general feedback post to the same path and differ only in
     * their body model.
     */
    @POST("v1/user/feedback")
    suspend fun reportSuspiciousListing(
        @Body data: ReportSuspiciousListingRequestData
    )

    @POST("v1/user/feedback")
    suspend fun sendFeedback(
        @Body data: FeedbackData
    )

    /**
     * The Url argument replaces the path: an absolute URL is used as it is, and a relative one
     * resolves against the base URL. The reply body is discarded.
     */
    @GET
    suspend fun fetchUrl(
        @Url url: String
    )

    /**
     * The companion object is empty; it only provides an ApiService.Companion receiver that
     * extension functions can target.
     */
    companion object
}
