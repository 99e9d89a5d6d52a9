package stubs.server

import com.google.gson.Gson
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.TimeUnit

// The data set as data.json writes it. Every property has a default, so Gson builds these through their
// no-argument constructors and a key missing from the file keeps its default.

class DataSet(
    val termsOfService: TermsOfService = TermsOfService(),
    val locations: List<Location> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val banks: List<Bank> = emptyList(),
    val lineOfBusinesses: List<IdName> = emptyList(),
    val apartments: List<Apartment> = emptyList(),
    val jobs: List<Job> = emptyList(),
    val surveys: List<Survey> = emptyList(),
)

class TermsOfService(val latest: Long = 0, val versionDesc: String = "")

/** A city (no [city]) or a district of the city [city]; [parent] is the name shown after it. */
class Location(
    val id: Long = 0,
    val name: String = "",
    val parent: String = "",
    val city: Long? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
)

class IdName(val id: Long = 0, val name: String = "")

class Brand(
    val id: Long = 0,
    val name: String = "",
    val color: String = "#000000",
    val font: String = "#ffffff",
    val street: String = "",
    val zip: String = "",
    val city: String = "",
    val phone: String = "",
    val email: String = "",
    val www: String = "",
)

class Bank(
    val bankId: Long = 0,
    val name: String = "",
    val companyType: Int = 0,
    val locationId: Long = 0,
    val insuranceEnabled: Int = 0,
)

class Person(val name: String = "", val title: String = "", val phone: String = "", val email: String = "")

class Viewing(val inDays: Int = 0, val at: String = "12:00", val minutes: Int = 30, val live: Boolean = false)

/**
 * One listing. Codes are the app's search codes (card type 100-104, building type 1-5, vacation house type
 * 1-3, lot type 1-4, room count 1-7, condition 1-4, habitation 1-3, lot ownership 1-3, shore ownership 1-5,
 * shore type 1-6, features 1-12, vendor "broker"/"private"). [price] is the debt-free price of a sale, the
 * monthly rent of an apartment for rent and the weekly rent of a vacation house for rent.
 */
class Apartment(
    val id: Long = 0,
    val listingNumber: String = "",
    val cardType: Int = 100,
    val active: Boolean = true,
    val locationId: Long = 0,
    val street: String = "",
    val zip: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val price: Int = 0,
    val sellingPrice: Int? = null,
    val deposit: Int? = null,
    val rentPerDay: Int? = null,
    val size: Double? = null,
    val lotSize: Int? = null,
    val rooms: Int? = null,
    val roomConfiguration: String? = null,
    val buildingType: Int? = null,
    val vacationHouseType: Int? = null,
    val lotType: Int? = null,
    val year: Int? = null,
    val floor: String? = null,
    val floors: Int? = null,
    val condition: Int? = null,
    val habitation: Int? = null,
    val lotOwnership: Int? = null,
    val shoreOwnership: Int? = null,
    val shoreType: Int? = null,
    val beds: Int? = null,
    val features: List<Int> = emptyList(),
    val vendor: String = "broker",
    val newDevelopment: Boolean = false,
    val onlineOffer: Boolean = false,
    val highestOffer: Int? = null,
    val presale: Boolean = false,
    val toriListing: Boolean = false,
    val publishedDaysAgo: Double = 0.0,
    val previousPrice: Int? = null,
    val priceChangedDaysAgo: Double? = null,
    val maintenanceFee: Double? = null,
    val financialFee: Double? = null,
    val heating: String? = null,
    val energyClass: String? = null,
    val kitchen: Int? = null,
    val elevator: Boolean? = null,
    val rentalType: String? = null,
    val availability: String? = null,
    val buildingRights: String? = null,
    val title: String = "",
    val description: String = "",
    val images: Int = 1,
    val popularity: Int = 0,
    val extraVisibility: Boolean = false,
    val viewings: List<Viewing> = emptyList(),
    val brandId: Long? = null,
    val contact: Person = Person(),
    val virtualTour: Boolean = false,
    val video: Boolean = false,
) {
    val isRent: Boolean get() = cardType == 101 || cardType == 103
    val isVacation: Boolean get() = cardType == 102 || cardType == 103
    val isLot: Boolean get() = cardType == 104

    /** The type code that cards carry in buildingData.buildingType: the family follows the card type. */
    val typeCode: Int?
        get() = when {
            isVacation -> vacationHouseType
            isLot -> lotType
            else -> buildingType
        }
}

class Job(
    val id: Long = 0,
    val title: String = "",
    val employer: String = "",
    val companyId: Long = 0,
    val businessId: String = "",
    val employerDescription: String = "",
    /** JobTypeResponse code: 1 full time, 2 part time, 3 paid by the hour, 10 other. */
    val jobType: Int = 1,
    /** JobEmploymentTypeResponse code: 3 permanent, 4 fixed term, 5 other, 6 summer, 7 internship, 8 substitute, 9 freelancer. */
    val employmentType: Int = 3,
    val lineOfBusinessId: Long = 0,
    val locationIds: List<Long> = emptyList(),
    val description: String = "",
    val publishedDaysAgo: Double = 0.0,
    val applicationEndsInDays: Int = 14,
    val active: Boolean = true,
    val applicationUrl: String? = null,
    val applicationEmail: String? = null,
    val contact: Person = Person(),
    val popularity: Int = 0,
    val extraVisibility: Boolean = false,
)

class Survey(val id: Long = 0, val questions: List<String> = emptyList())

/** Reads data.json from beside this class on the class path. */
fun loadDataSet(): DataSet {
    val stream = DataSet::class.java.getResourceAsStream("data.json") ?: error("stubs/server/data.json is not on the class path")
    return InputStreamReader(stream, StandardCharsets.UTF_8).use { Gson().fromJson(it, DataSet::class.java) }
}

/** The data set with its relative days turned into dates, counted from [now]. */
class Catalog(val data: DataSet, val now: Long) {
    val locations = data.locations.associateBy { it.id }
    val brands = data.brands.associateBy { it.id }
    val apartments = data.apartments.associateBy { it.id }
    val jobs = data.jobs.associateBy { it.id }
    val surveys = data.surveys.associateBy { it.id }
    val lineOfBusinesses = data.lineOfBusinesses.associateBy { it.id }

    fun daysAgo(days: Double): Date = Date(now - (days * TimeUnit.DAYS.toMillis(1)).toLong())

    fun published(a: Apartment): Date = daysAgo(a.publishedDaysAgo)
    fun published(j: Job): Date = daysAgo(j.publishedDaysAgo)
    fun priceChanged(a: Apartment): Date? = a.priceChangedDaysAgo?.let { daysAgo(it) }

    fun district(a: Apartment): Location? = locations[a.locationId]?.takeIf { it.city != null }
    fun city(a: Apartment): Location? = locations[a.locationId]?.let { if (it.city != null) locations[it.city] else it }

    /** Start and end of each viewing: the day counted from today, at the given local time. */
    fun viewingTimes(a: Apartment): List<Pair<Date, Date>> = a.viewings.map { v ->
        val day = java.util.Calendar.getInstance().apply {
            timeInMillis = now
            add(java.util.Calendar.DAY_OF_MONTH, v.inDays)
            val (h, m) = v.at.split(':').map { it.toInt() }
            set(java.util.Calendar.HOUR_OF_DAY, h)
            set(java.util.Calendar.MINUTE, m)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }
        Date(day.timeInMillis) to Date(day.timeInMillis + TimeUnit.MINUTES.toMillis(v.minutes.toLong()))
    }

    /** The next viewing that has not ended at [at], with whether it is live. */
    fun nextViewing(a: Apartment, at: Long = System.currentTimeMillis()): Triple<Date, Date, Boolean>? =
        viewingTimes(a).zip(a.viewings).filter { it.first.second.time > at }.minByOrNull { it.first.first.time }
            ?.let { Triple(it.first.first, it.first.second, it.second.live) }

    fun applicationEnds(j: Job): Date = Date(now + TimeUnit.DAYS.toMillis(j.applicationEndsInDays.toLong()))
}
