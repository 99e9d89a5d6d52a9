/*
 * Builds the Gson instance that Retrofit uses to turn API JSON into this app's API and domain
 * models, and wraps it in a converter factory. A single static factory method holds one builder
 * chain that sets the date pattern and binds each custom deserializer to the exact type it
 * handles: some bare enum-like types, some API models, and several List element types. The crash
 * logger is the only outside input, and it reaches just the job status deserializer. Each call
 * builds a new Gson and a new factory, and the method keeps no state between calls.
 */
package fi.lordazo.repository.api.converter

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model.apartment.params.ApartmentCondition
import fi.lordazo.domain.model.apartment.params.BuildingType
import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.domain.model.apartment.params.Habitation
import fi.lordazo.domain.model.apartment.params.LotOwnership
import fi.lordazo.domain.model.apartment.params.LotType
import fi.lordazo.domain.model.apartment.params.NewDevelopment
import fi.lordazo.domain.model.apartment.params.OnlineOffer
import fi.lordazo.domain.model.apartment.params.RoomCount
import fi.lordazo.domain.model.apartment.params.ShoreOwnershipType
import fi.lordazo.domain.model.apartment.params.ShoreType
import fi.lordazo.domain.model.apartment.params.ToriListings
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.domain.model.apartment.params.VendorType
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.domain.model.push.notifications.NotificationType
import fi.lordazo.repository.api.deserializers.ApartmentCardSubTypeDeserializer
import fi.lordazo.repository.api.deserializers.ApartmentCardTypeDeserializer
import fi.lordazo.repository.api.deserializers.ApartmentConditionDeserializer
import fi.lordazo.repository.api.deserializers.ApartmentLotOwnershipDeserializer
import fi.lordazo.repository.api.deserializers.ApartmentSearchParamsDeserializer
import fi.lordazo.repository.api.deserializers.ApartmentStatusDeserializer
import fi.lordazo.repository.api.deserializers.BooleanDeserializer
import fi.lordazo.repository.api.deserializers.BuildingTypeDeserializer
import fi.lordazo.repository.api.deserializers.ComingItemsForSalesDeserializer
import fi.lordazo.repository.api.deserializers.EmploymentTypeDeserializer
import fi.lordazo.repository.api.deserializers.EnergyCertificateStatusDeserializer
import fi.lordazo.repository.api.deserializers.EstateOwnershipDeserializer
import fi.lordazo.repository.api.deserializers.FeaturesDeserializer
import fi.lordazo.repository.api.deserializers.FeedBlockTypeDeserializer
import fi.lordazo.repository.api.deserializers.HabitationTypeDeserializer
import fi.lordazo.repository.api.deserializers.LotOwnershipDeserializer
import fi.lordazo.repository.api.deserializers.LotTypeDeserializer
import fi.lordazo.repository.api.deserializers.NewDevelopmentDeserializer
import fi.lordazo.repository.api.deserializers.OnlineOfferDeserializer
import fi.lordazo.repository.api.deserializers.RentalTypeDeserializer
import fi.lordazo.repository.api.deserializers.ReservationStatusDeserializer
import fi.lordazo.repository.api.deserializers.RoomCountDeserializer
import fi.lordazo.repository.api.deserializers.ShoreOwnershipTypeDeserializer
import fi.lordazo.repository.api.deserializers.ShoreTypeDeserializer
import fi.lordazo.repository.api.deserializers.ToriListingDeserializer
import fi.lordazo.repository.api.deserializers.VacationHouseTypeDeserializer
import fi.lordazo.repository.api.deserializers.VendorTypeDeserializer
import fi.lordazo.repository.api.deserializers.job.JobItemStatusDeserializer
import fi.lordazo.repository.api.deserializers.job.JobSearchParamsResponseDeserializer
import fi.lordazo.repository.api.deserializers.job.JobTypeDeserializer
import fi.lordazo.repository.api.deserializers.notification.ApartmentSavedSearchNotificationEventTypeDeserializer
import fi.lordazo.repository.api.deserializers.notification.NotificationResponseDeserializer
import fi.lordazo.repository.api.deserializers.notification.NotificationTypeDeserializer
import fi.lordazo.repository.api.deserializers.notification.push.FavoriteApartmentNotificationDataDeserializer
import fi.lordazo.repository.api.deserializers.notification.push.SavedSearchApartmentNotificationDataDeserializer
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardSubTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentLotOwnershipApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentStatusApiModel
import fi.lordazo.repository.api.model.apartment.details.params.EnergyCertificateStatusApiModel
import fi.lordazo.repository.api.model.apartment.details.params.EstateOwnershipApiModel
import fi.lordazo.repository.api.model.apartment.details.params.RentalTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ReservationStatusApiModel
import fi.lordazo.repository.api.model.apartment.params.FeatureApiModel
import fi.lordazo.repository.api.model.bool.BooleanApiModel
import fi.lordazo.repository.api.model.feed.FeedBlockTypeApiModel
import fi.lordazo.repository.api.model.job.JobItemInfoResponse
import fi.lordazo.repository.api.model.notifications.NotificationResponse
import fi.lordazo.repository.api.model.notifications.data.ApartmentNotificationEventTypeResponse
import fi.lordazo.repository.api.model.notifications.data.NotificationTypedDataResponse
import fi.lordazo.repository.api.model.saved.searches.apartments.ApartmentSearchParamsResponseApiModel
import fi.lordazo.repository.api.model.saved.searches.jobs.JobSearchParamsResponse
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class has no fields or constructor logic, so it is never meant to be instantiated; all of
 * its work sits in the companion's factory method.
 */
class GsonConverterFactoryCreator {
    /**
     * The companion object holds the factory method so callers reach it through the class name,
     * with no instance to create or share.
     */
    companion object {
        @JvmStatic
        fun create(crashLogger: CrashLogger): GsonConverterFactory {
            // Gson applies this pattern to Date fields. It uses a 24-hour clock and has no zone
            // part, so a value such as one with a T between date and time, or with a trailing
            // offset, will not match and fails to parse. The time is read in the default zone of
            // the running process.
            val dateFormat = "yyyy-MM-dd HH:mm:ss"

            // registerTypeAdapter binds each deserializer to the exact Type given, not to subtypes
            // or related collection types. A field declared as List<BuildingType> uses
            // BuildingTypeDeserializer, but a Set or a lone BuildingType does not, because
            // getParameterized builds the List-of-element key that the field's declared generic
            // type must equal. For a type with no generic parameters, the anonymous TypeToken form
            // and the ::class.java form give the same kind of exact key. To add a new field type,
            // register it here with a key that matches the model's declared type exactly.
            // Otherwise Gson silently falls back to its reflective default for that type.
            val gson = GsonBuilder()
                .setDateFormat(dateFormat)
                .registerTypeAdapter(FeedBlockTypeApiModel::class.java, FeedBlockTypeDeserializer())
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, BuildingType::class.java).type,
                    BuildingTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, VacationHouseType::class.java).type,
                    VacationHouseTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, RoomCount::class.java).type,
                    RoomCountDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, FeatureApiModel::class.java).type,
                    FeaturesDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, ApartmentCondition::class.java).type,
                    ApartmentConditionDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<NewDevelopment>() {}.type,
                    NewDevelopmentDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, LotOwnership::class.java).type,
                    LotOwnershipDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, LotType::class.java).type,
                    LotTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, ShoreOwnershipType::class.java).type,
                    ShoreOwnershipTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, ShoreType::class.java).type,
                    ShoreTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, Habitation::class.java).type,
                    HabitationTypeDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<OnlineOffer>() {}.type,
                    OnlineOfferDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, VendorType::class.java).type,
                    VendorTypeDeserializer()
                )
                .registerTypeAdapter(
                    TypeToken.getParameterized(List::class.java, JobType::class.java).type,
                    JobTypeDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<NotificationType>() {}.type,
                    NotificationTypeDeserializer()
                )
                .registerTypeAdapter(NotificationResponse::class.java, NotificationResponseDeserializer())
                .registerTypeAdapter(
                    object : TypeToken<ApartmentNotificationEventTypeResponse>() {}.type,
                    ApartmentSavedSearchNotificationEventTypeDeserializer()
                )
                .registerTypeAdapter(
                    NotificationTypedDataResponse.SavedSearchApartmentNotificationData::class.java,
                    SavedSearchApartmentNotificationDataDeserializer()
                )
                .registerTypeAdapter(
                    NotificationTypedDataResponse.FavoriteApartmentNotificationData::class.java,
                    FavoriteApartmentNotificationDataDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<ApartmentStatusApiModel>() {}.type,
                    ApartmentStatusDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<JobItemInfoResponse.JobStatus>() {}.type,
                    JobItemStatusDeserializer(crashLogger)
                )
                .registerTypeAdapter(
                    object : TypeToken<ApartmentSearchParamsResponseApiModel>() {}.type,
                    ApartmentSearchParamsDeserializer()
                )
                .registerTypeAdapter(ApartmentCardTypeApiModel::class.java, ApartmentCardTypeDeserializer())
                .registerTypeAdapter(JobSearchParamsResponse::class.java, JobSearchParamsResponseDeserializer())
                .registerTypeAdapter(ReservationStatusApiModel::class.java, ReservationStatusDeserializer())
                .registerTypeAdapter(ApartmentCardSubTypeApiModel::class.java, ApartmentCardSubTypeDeserializer())
                .registerTypeAdapter(ApartmentLotOwnershipApiModel::class.java, ApartmentLotOwnershipDeserializer())
                .registerTypeAdapter(EnergyCertificateStatusApiModel::class.java, EnergyCertificateStatusDeserializer())
                .registerTypeAdapter(EmploymentType::class.java, EmploymentTypeDeserializer())
                .registerTypeAdapter(RentalTypeApiModel::class.java, RentalTypeDeserializer())
                .registerTypeAdapter(EstateOwnershipApiModel::class.java, EstateOwnershipDeserializer())
                .registerTypeAdapter(ComingItemsForSale::class.java, ComingItemsForSalesDeserializer())
                .registerTypeAdapter(ToriListings::class.java, ToriListingDeserializer())
                .registerTypeAdapter(BooleanApiModel::class.java, BooleanDeserializer())
                .create()

            // The built Gson is handed to Retrofit's converter factory, which uses it for response
            // and request bodies once the factory is added to a Retrofit builder. The adapters
            // registered above then apply to every endpoint served by that Retrofit instance.
            return GsonConverterFactory.create(gson)
        }
    }
}
