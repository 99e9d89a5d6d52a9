package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// The JSON of each answer, keyed as the app's API models' @SerializedName say.

/** The app reads dates as "yyyy-MM-dd HH:mm:ss" in the local time zone. */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date)

fun seconds(date: Date): Long = TimeUnit.MILLISECONDS.toSeconds(date.time)

fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Date -> JsonPrimitive(formatDate(value))
    is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
    else -> JsonPrimitive(value.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { for ((k, v) in pairs) add(k, json(v)) }

/** "289 000 €" */
fun euros(amount: Number): String {
    val whole = Math.round(amount.toDouble())
    return whole.toString().reversed().chunked(3).joinToString(" ").reversed() + " €"
}

fun area(size: Double): String = (if (size % 1.0 == 0.0) size.toLong().toString() else size.toString().replace('.', ',')) + " m²"

/** [images]: the base URL of the listings' image host. */
class Views(private val catalog: Catalog, private val images: String) {

    fun priceText(a: Apartment): String = when (a.cardType) {
        101 -> euros(a.price) + "/kk"
        103 -> euros(a.price) + "/vko"
        else -> euros(a.price)
    }

    fun image(a: Apartment, n: Int, kind: String) = "$images/apartments/${a.id}/$n-$kind.webp"

    private fun brandLogo(b: Brand) = "$images/brands/${b.id}.png"

    private fun typeName(a: Apartment): String = when {
        a.isVacation -> mapOf(1 to "Mökki tai huvila", 2 to "Lomaosake", 3 to "Lomahuoneisto")[a.vacationHouseType]
        a.isLot -> mapOf(1 to "Omakotitalotontti", 2 to "Vapaa-ajan tontti", 3 to "Rivitalotontti", 4 to "Muu tontti")[a.lotType]
        else -> mapOf(1 to "Kerrostalo", 2 to "Rivitalo", 3 to "Omakotitalo", 4 to "Paritalo", 5 to "Puutalo-osake")[a.buildingType]
    } ?: ""

    /** ApartmentCardApiModel; with [fields], only those keys (the map asks for id, size and coordinates). */
    fun card(a: Apartment, fields: List<String> = emptyList()): JsonObject {
        val district = catalog.district(a)
        val city = catalog.city(a)
        val brand = a.brandId?.let { catalog.brands[it] }
        val next = catalog.nextViewing(a)
        val all = obj(
            "id" to a.id,
            "cardType" to a.cardType,
            "size" to (if (a.isLot) a.lotSize?.toDouble() else a.size),
            "price" to priceText(a),
            "images" to obj("cardTabletWebP" to image(a, 1, "tablet"), "cardMobileWebP" to image(a, 1, "mobile")),
            "brand" to brand?.let { obj("id" to it.id, "name" to it.name, "image" to brandLogo(it)) },
            "description" to a.title,
            "coordinates" to obj("latitude" to a.lat, "longitude" to a.lon),
            "buildingData" to obj(
                "address" to a.street,
                "district" to (district?.name ?: ""),
                "city" to (city?.name ?: ""),
                "country" to "Suomi",
                "year" to (a.year ?: 0),
                "buildingType" to (a.typeCode ?: 0),
            ),
            "roomConfiguration" to a.roomConfiguration,
            "isOnlineOffer" to a.onlineOffer,
            "priceChanged" to catalog.priceChanged(a),
            "newDevelopment" to a.newDevelopment,
            // 2 marks a listing that is coming for sale.
            "sellStatus" to if (a.presale) 2 else 1,
            "nextViewing" to next?.let { (start, end, live) ->
                obj("start" to hourMinute(start), "end" to hourMinute(end), "date" to start, "live" to live)
            },
            "extraVisibility" to a.extraVisibility,
            "published" to catalog.published(a),
        )
        if (fields.isEmpty()) return all
        return JsonObject().apply { for (f in fields) if (all.has(f)) add(f, all[f]) }
    }

    private fun hourMinute(d: Date) = SimpleDateFormat("HH:mm", Locale.ROOT).format(d)

    /** ApartmentCardResponse, the card of the feed and of the search by listing number. */
    fun feedCard(a: Apartment): JsonObject {
        val brand = a.brandId?.let { catalog.brands[it] }
        val next = catalog.nextViewing(a)
        val place = listOfNotNull(a.street, catalog.district(a)?.name, catalog.city(a)?.name).joinToString(", ")
        return obj(
            "id" to a.id,
            "title_v2" to obj("price" to a.price.toDouble(), "size" to (if (a.isLot) a.lotSize?.toDouble() else a.size), "subHeadline" to a.roomConfiguration),
            "subtitle" to listOf(place, listOfNotNull(typeName(a), a.year?.toString()).joinToString(" ")),
            "description" to a.title,
            "status" to if (a.active) 1 else 2,
            "isNew" to (System.currentTimeMillis() - catalog.published(a).time < TimeUnit.DAYS.toMillis(1)),
            "published" to seconds(catalog.published(a)),
            "extraVisibility" to a.extraVisibility,
            "nextViewing" to next?.let { formatDate(it.first) },
            "nextViewingLive" to (next?.third ?: false),
            "onlineOffer" to a.onlineOffer,
            "newDevelopment" to a.newDevelopment,
            "url" to "https://listings.example/kohde/${a.id}",
            "brand" to brand?.let { obj("name" to it.name, "media" to obj("type" to "img", "url" to brandLogo(it))) },
            "media" to obj("type" to "img", "url" to image(a, 1, "mobile")),
            "cardType" to a.cardType,
            "priceChanged" to catalog.priceChanged(a),
            "sellStatus" to if (a.presale) 2 else 1,
        )
    }

    /** ApartmentSearchItemResponse */
    fun searchItem(a: Apartment) = obj(
        "cardData" to feedCard(a),
        "coordinates" to obj("latitude" to a.lat, "longitude" to a.lon),
        "size" to (if (a.isLot) a.lotSize?.toDouble() else a.size),
    )

    // The details keep their own code tables, whose values double: these turn the search codes into them.
    private val detailsBuildingType = mapOf(1 to 1, 2 to 2, 3 to 4, 4 to 64, 5 to 512)
    private val detailsCondition = mapOf(1 to 2, 2 to 4, 3 to 8, 4 to 32)
    private val detailsHabitation = mapOf(1 to 1, 2 to 2, 3 to 4)
    private val detailsShoreOwnership = mapOf(1 to 1, 2 to 2, 3 to 4, 4 to 8, 5 to 16)
    private val detailsShoreType = mapOf(1 to 32, 2 to 1, 3 to 2, 4 to 4, 5 to 8, 6 to 16)

    private fun flag(value: Boolean?) = value?.let { if (it) 1 else 0 }

    /** ApartmentDetailsApiModel */
    fun details(a: Apartment): JsonObject {
        val district = catalog.district(a)
        val city = catalog.city(a)
        val brand = a.brandId?.let { catalog.brands[it] }
        val formatted = listOfNotNull(a.street, "${a.zip} ${city?.name ?: ""}".trim()).joinToString(", ")
        val f = a.features
        val adData = obj(
            "cardId" to a.id,
            "title" to a.title,
            "description" to a.description,
            "size" to a.size,
            "sizeTotal" to a.size,
            "rooms" to a.rooms,
            "roomConfiguration" to a.roomConfiguration,
            "apartmentCondition" to a.condition?.let { detailsCondition[it] },
            "habitationType" to (if (a.isRent) 8 else a.habitation?.let { detailsHabitation[it] }),
            "balcony" to flag(4 in f),
            "sauna" to (1 in f),
            "kitchen" to a.kitchen,
            "floorCount" to a.floors,
            "buildingOverrideFloors" to a.floors,
            "buildingOverrideBuildYear" to a.year,
            "buildingOverrideBuildingType" to (if (a.isVacation) 8 else a.buildingType?.let { detailsBuildingType[it] }),
            "buildingOverrideLift" to a.elevator,
            "buildingOverrideSauna" to (2 in f),
            "buildingOverrideEnergyClass" to a.energyClass,
            "buildingOverrideLotSize" to a.lotSize?.let { area(it.toDouble()) },
            "buildingOverrideLotOwnership" to a.lotOwnership,
            "buildingRights" to a.buildingRights,
            "heatingInfo" to a.heating,
            "maintenanceFee" to a.maintenanceFee,
            "financialFee" to a.financialFee,
            "shoreOwnershipType" to a.shoreOwnership?.let { detailsShoreOwnership[it] },
            "shoreType" to a.shoreType?.let { detailsShoreType[it] },
            "onIsland" to (if (a.isVacation) flag(9 in f) else null),
            "inSkiresort" to (if (a.isVacation) flag(10 in f) else null),
            "reserveBeds" to a.beds?.toString(),
            "petsAllowed" to (if (a.isRent) flag(6 in f) else null),
            "rentFurnished" to (if (a.isRent) flag(11 in f) else null),
            "habitationRentType" to a.rentalType,
            "securityDeposit" to a.deposit?.let { euros(it) },
            "availabilityInfo" to a.availability,
            "newDevelopment" to flag(a.newDevelopment),
        )
        return obj(
            "cardId" to a.id,
            "iggloId" to a.listingNumber,
            "status" to if (a.active) 1 else 2,
            "cardType" to a.cardType,
            "cardSubType" to (if (a.isVacation) a.vacationHouseType else null),
            "published" to catalog.published(a),
            "meta" to obj("expires" to Date(catalog.published(a).time + TimeUnit.DAYS.toMillis(90))),
            "adData" to adData,
            "building" to obj("formattedAddress" to formatted),
            "priceData" to when {
                a.cardType == 101 -> obj("price" to a.price.toDouble(), "rentPerMonth" to a.price.toDouble())
                a.cardType == 103 -> obj("price" to a.price.toDouble(), "rentPerWeek" to a.price.toDouble(), "rentPerDay" to a.rentPerDay?.toDouble())
                else -> obj(
                    "price" to a.price.toDouble(),
                    "priceSell" to (a.sellingPrice ?: a.price).toDouble(),
                    "shareOfLiabilities" to (a.price - (a.sellingPrice ?: a.price)).toDouble(),
                    "onlineOffer" to if (a.onlineOffer) obj(
                        "cardId" to a.id,
                        "url" to "https://offers.listings.example/${a.id}",
                        "urlLogo" to "$images/offers/logo.png",
                        "highestOffer" to a.highestOffer?.let { euros(it) },
                    ) else null,
                )
            },
            "company" to brand?.let {
                obj(
                    "name" to it.name,
                    "company" to obj("description" to it.name, "title" to it.name, "image" to logo(it)),
                    "location" to obj("street" to it.street, "zipCode" to it.zip, "city" to it.city),
                    "brand" to obj("logo1" to logo(it), "backgroundColor" to it.color, "fontColor" to it.font, "lastImage" to null),
                    "contact" to obj("www" to it.www, "email" to it.email, "phone" to it.phone),
                )
            },
            "links" to listOfNotNull(
                if (a.onlineOffer) obj("type" to 1, "linkId" to a.id * 10 + 1, "title" to "Tee tarjous", "url" to "https://offers.listings.example/${a.id}") else null,
                if (a.virtualTour) obj("type" to 3, "linkId" to a.id * 10 + 3, "title" to "Virtuaaliesittely", "url" to "https://tours.listings.example/${a.id}") else null,
                if (a.video) obj("type" to 4, "linkId" to a.id * 10 + 4, "title" to "Video", "url" to "https://video.listings.example/${a.id}") else null,
            ),
            "coordinates" to obj("latitude" to a.lat, "longitude" to a.lon),
            "contact" to obj(
                "contactName" to a.contact.name,
                "contactPersonTitle" to a.contact.title,
                "contactPhone" to a.contact.phone,
                "contactEmail" to a.contact.email,
                "contactAddress" to brand?.let { "${it.street}, ${it.zip} ${it.city}" },
                "contactShow" to 1,
                "contactPersonPictureUrl" to "$images/people/${a.id}.jpg",
            ),
            "viewings" to catalog.viewingTimes(a).zip(a.viewings).map { (times, v) ->
                obj("startTime" to times.first, "endTime" to times.second, "description" to if (v.live) "Live-esittely" else "Yleisesittely",
                    "type" to if (v.live) 2 else 1, "url" to if (v.live) "https://live.listings.example/${a.id}" else null)
            },
            "media" to (1..a.images).map { obj("url_full" to image(a, it, "full"), "url_large" to image(a, it, "large")) },
            "address" to obj(
                "zipCode" to obj("name" to a.zip),
                "street" to obj("name" to a.street),
                "city" to obj("name" to city?.name),
                "county" to obj("name" to (district?.name ?: city?.name)),
                "country" to obj("name" to "Suomi"),
                "formattedAddress" to formatted,
            ),
        )
    }

    private fun logo(b: Brand) = obj("url_logo" to brandLogo(b), "url_full" to brandLogo(b), "url_logo_full" to brandLogo(b))

    /** The header grid of the details: five named rows of two cells each. */
    fun grid(a: Apartment): JsonArray {
        fun row(name: String, vararg cells: Pair<String, String?>) =
            obj("name" to name, "contents" to cells.filter { it.second != null }.map { obj("key" to it.first, "value" to it.second) })
        val district = catalog.district(a)
        val city = catalog.city(a)
        return json(listOf(
            when {
                a.cardType == 101 -> row("price", "Vuokra" to priceText(a), "Vakuus" to a.deposit?.let { euros(it) })
                a.cardType == 103 -> row("price", "Vuokra/vko" to priceText(a), "Vuokra/vrk" to a.rentPerDay?.let { euros(it) })
                a.isLot -> row("price", "Hinta" to priceText(a), "Rakennusoikeus" to a.buildingRights)
                else -> row("price", "Velaton hinta" to priceText(a), "Myyntihinta" to euros(a.sellingPrice ?: a.price))
            },
            if (a.isLot) row("area", "Tontin pinta-ala" to a.lotSize?.let { area(it.toDouble()) }, "Tontin omistus" to lotOwnership(a.lotOwnership))
            else row("area", "Asuinpinta-ala" to a.size?.let { area(it) }, "Huoneet" to a.roomConfiguration),
            row("floor", "Kerros" to a.floor, "Rakennusvuosi" to a.year?.toString()),
            row("building", "Tyyppi" to typeName(a).takeIf { it.isNotEmpty() }, "Hissi" to a.elevator?.let { if (it) "Kyllä" else "Ei" }),
            row("location", "Kaupunginosa" to district?.name, "Kaupunki" to city?.name),
        )) as JsonArray
    }

    private fun lotOwnership(code: Int?) = mapOf(1 to "Oma", 2 to "Vuokralla", 3 to "Valinnainen vuokratontti")[code]

    /** The widgets of the details: the home insurance calculator where the listing can be insured. */
    fun widgets(a: Apartment) = obj(
        "widgets" to if (a.isLot) emptyList() else listOf(
            obj("name" to "if-insurance-home-calculator", "data" to listOf(
                obj("key" to "cta_url", "value" to "https://insurance.example/kotivakuutus?cardId=${a.id}"),
            )),
        ),
    )

    /** The loan calculators of the banks; only listings for sale get them. */
    fun loanCalculators(a: Apartment): JsonArray = json(
        if (a.isRent) emptyList() else catalog.data.banks.map { b ->
            obj(
                "bankId" to b.bankId, "cardType" to a.cardType, "companyType" to b.companyType,
                "insuranceEnabled" to b.insuranceEnabled, "locationId" to b.locationId,
                "media" to obj("url_logo" to "$images/banks/${b.bankId}.png"), "name" to b.name,
            )
        },
    ) as JsonArray

    /** The apartment part of notification data (ApartmentNotificationEventDataResponse). */
    fun notificationApartment(a: Apartment, previousPrice: Int?): JsonObject {
        val price = when {
            a.cardType == 101 -> obj("rent" to obj("per_month" to euros(a.price)))
            a.cardType == 103 -> obj("rent" to obj("per_week" to euros(a.price), "per_day" to a.rentPerDay?.let { euros(it) }))
            else -> obj("sell" to obj(
                "total" to euros(a.price),
                "sell" to euros(a.sellingPrice ?: a.price),
                "per_m2" to a.size?.let { euros(a.price / it) },
            ))
        }
        return obj(
            "id" to a.id,
            "card_type" to a.cardType,
            "room_configuration" to a.roomConfiguration,
            "size" to (if (a.isLot) a.lotSize else a.size?.toInt()),
            "type" to a.typeCode,
            "address" to a.street,
            "city" to catalog.city(a)?.name,
            "zip_code" to a.zip,
            "price" to price,
            "img_url" to image(a, 1, "mobile"),
            "previous_price" to previousPrice?.let { euros(it) },
        )
    }

    // ---- jobs ----

    private val jobTypeNames = mapOf(1 to "Kokoaikainen", 2 to "Osa-aikainen", 3 to "Tuntipalkkainen", 10 to "Muu")
    private val employmentTypeNames = mapOf(
        3 to "Vakituinen", 4 to "Määräaikainen", 5 to "Muu", 6 to "Kesätyö", 7 to "Harjoittelu", 8 to "Sijaisuus", 9 to "Freelancer",
    )

    fun jobLogo(j: Job) = "https://images.jobs.example/logos/${j.companyId}.png"

    fun jobPlaces(j: Job) = j.locationIds.mapNotNull { catalog.locations[it]?.name }.joinToString(", ")

    /** JobCardResponse */
    fun jobCard(j: Job) = obj(
        "id" to j.id,
        "title" to listOf(j.title),
        "subtitle" to listOf(j.employer, jobPlaces(j)),
        "description" to j.description,
        "isNew" to (System.currentTimeMillis() - catalog.published(j).time < TimeUnit.DAYS.toMillis(1)),
        "published" to seconds(catalog.published(j)),
        "extraVisibility" to j.extraVisibility,
        "url" to "https://jobs.example/tyopaikka/${j.id}",
        "media" to obj("type" to "img", "url" to jobLogo(j)),
    )

    /** FavoriteJobResponse */
    fun favoriteJob(j: Job) = obj(
        "id" to j.id,
        "company_logo_url" to jobLogo(j),
        "company_name" to j.employer,
        "title" to j.title,
        "location" to jobPlaces(j),
        "published_at" to seconds(catalog.published(j)),
        "active" to j.active,
    )

    /** JobDetailsResponse; the stat URLs lead back to this server, which counts them. */
    fun jobDetails(j: Job, base: String): JsonObject {
        val published = catalog.published(j)
        return obj(
            "item_info" to obj(
                "id" to j.id,
                // 1: published; an ended job has none.
                "status" to if (j.active) 1 else null,
                "url" to "https://jobs.example/tyopaikka/${j.id}",
                "header" to obj("title" to j.title, "subtitle" to j.employer, "description" to j.description.split(". ").map { it.trim() }.filter { it.isNotEmpty() }),
                "images" to obj(
                    "job_logo" to jobLogo(j), "employer_logo" to jobLogo(j), "list_logo" to jobLogo(j),
                    "header_image" to "https://images.jobs.example/headers/${j.companyId}.jpg",
                    "footer_image" to "https://images.jobs.example/footers/${j.companyId}.jpg",
                ),
                "timestamps" to obj(
                    "created" to published, "last_modified" to published, "date_published" to published,
                    "expires" to catalog.applicationEnds(j), "application_ends" to catalog.applicationEnds(j),
                ),
                "stat_urls" to obj("view" to "${base}v1/jobs/stats/${j.id}/view", "application" to "${base}v1/jobs/stats/${j.id}/application"),
            ),
            "job_info" to obj(
                "title" to j.title,
                "description" to j.description,
                "category" to jobTypeNames[j.jobType],
                "type" to employmentTypeNames[j.employmentType],
                "line_of_business" to catalog.lineOfBusinesses[j.lineOfBusinessId]?.name,
                "locations" to jobPlaces(j),
                "application" to obj("url" to j.applicationUrl, "email" to j.applicationEmail),
                "contact" to obj("name" to j.contact.name, "email" to j.contact.email, "phone" to j.contact.phone),
            ),
            "employer_info" to obj(
                "employer_name" to j.employer,
                "company_id" to j.companyId,
                "company_description" to j.employerDescription,
                "business_id" to j.businessId,
            ),
        )
    }
}
