/*
 * Converts one listing's API response model into the domain ApartmentDetailsData, with a small
 * helper that picks link URLs by link type. The caller supplies the headline, the loan calculator
 * list and the insurance calculator data. All three are passed through unchanged, and the
 * headline's third-row values also fill the floor fields of itemInformation. Numeric API codes for
 * condition, habitation type, kitchen, ventilation, shore ownership and shore type become fixed
 * Finnish display labels, and unknown codes become null. API enums map one-to-one onto domain
 * enums. Viewings are filtered against the clock on every call, so the same input can give
 * different viewing lists at different times.
 */
package fi.lordazo.repository.api.model.apartment.details

import eu.zalnemex.androidutils.extensions.nullToEmpty
import fi.lordazo.domain.main.apartments.details.ApartmentInsuranceCalculatorData
import fi.lordazo.domain.model.apartment.ApartmentImage
import fi.lordazo.domain.model.apartment.contact.ContactParams
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.details.area.ApartmentDetailsAreaInformation
import fi.lordazo.domain.model.apartment.details.building.ApartmentDetailsBuilding
import fi.lordazo.domain.model.apartment.details.building.EnergyCertificateStatus
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.headline.ApartmentDetailsHeadline
import fi.lordazo.domain.model.apartment.details.inactivity.ApartmentInactivityData
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentCardSubType
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsEstateOwnership
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsItemInformation
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsRentalType
import fi.lordazo.domain.model.apartment.details.item.information.ApartmentDetailsReservationStatus
import fi.lordazo.domain.model.apartment.details.loan.calculator.ApartmentDetailsLoanCalculatorData
import fi.lordazo.domain.model.apartment.details.lot.ApartmentDetailsLot
import fi.lordazo.domain.model.apartment.details.materials.ApartmentDetailsMaterials
import fi.lordazo.domain.model.apartment.details.more.information.ApartmentDetailsMoreInformation
import fi.lordazo.domain.model.apartment.details.pricing.ApartmentDetailsPricing
import fi.lordazo.domain.model.apartment.details.pricing.OnlineOfferData
import fi.lordazo.domain.model.apartment.details.renovations.ApartmentDetailsRenovations
import fi.lordazo.domain.model.apartment.details.viewings.ApartmentViewing
import fi.lordazo.domain.model.location.LatLngData
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardSubTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentCardTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ApartmentStatusApiModel
import fi.lordazo.repository.api.model.apartment.details.params.EnergyCertificateStatusApiModel
import fi.lordazo.repository.api.model.apartment.details.params.EstateOwnershipApiModel
import fi.lordazo.repository.api.model.apartment.details.params.ReservationStatusApiModel
import fi.lordazo.repository.api.model.apartment.details.params.RentalTypeApiModel
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentCardType
import fi.lordazo.repository.api.model.apartment.details.params.toApartmentLotOwnership
import fi.lordazo.repository.api.model.bool.isTrue
import kotlin.math.roundToInt
import java.util.Date

/**
 * Returns the url of the first link whose linkType equals the argument; later links of the same
 * type are ignored. The result is null when links is null, when no link matches, or when the first
 * matching link has no url. Below, type 4 feeds both video fields, 3 the virtual tour and VR
 * fields, 2 the info URL and 5 the brochure URL.
 */
fun ApartmentDetailsApiModel.findLinkUrl(linkType: Int): String? =
    links?.firstOrNull { it.linkType == linkType }?.url

/**
 * Builds the whole domain object in a single expression and only reads state, apart from taking
 * the current time for viewings. Missing data mostly falls back instead of failing.
 * areaInSquareMeters defaults to 0.0 while contactParams keeps the size nullable. Top-level
 * address parts pass through nullToEmpty but stay raw in contactParams. location exists only when
 * both latitude and longitude are present. inactiveData needs both publishedDate and
 * meta.expiresDate. active is true only for the Active status. Floor counts differ:
 * itemInformation falls back from buildingOverrideFloors to floorCount, but building.totalFloors
 * uses only the override.
 */
fun ApartmentDetailsApiModel.toApartmentDetailsData(
    headline: ApartmentDetailsHeadline,
    loanCalculators: List<ApartmentDetailsLoanCalculatorData>?,
    apartmentInsuranceCalculatorData: ApartmentInsuranceCalculatorData?,
): ApartmentDetailsData = ApartmentDetailsData(
    apartmentId = id,
    cardType = cardType.toApartmentCardType(),
    areaInSquareMeters = adData.size ?: 0.0,
    price = price.price,
    title = adData.title,
    headline = headline,
    description = adData.description,
    location = coordinates?.latitude?.let { lat ->
        coordinates?.longitude?.let { lon ->
            LatLngData(lat, lon)
        }
    },
    buildingType = adData.buildingOverrideBuildingType?.let {
        // The same buildingOverrideBuildingType to houseTypeName derivation is repeated for
        // itemInformation, building and lot, so any change to it should be made in all four places.
        it.houseTypeName()
    },
    street = address?.street?.name.nullToEmpty(),
    city = address?.city?.name.nullToEmpty(),
    zipCode = address?.zipCode?.name.nullToEmpty(),
    companyLogoUrl = company?.brand?.logo?.urlLogo,
    publishedDate = publishedDate,
    mediaGalleryData = MediaGalleryData(
        videoUrl = findLinkUrl(4),
        virtualTourUrl = findLinkUrl(3),
        images = images?.map {
            // Each API image becomes one ApartmentImage, with urlFull as the full image and
            // urlLarge as the medium one. A null images list becomes an empty list through
            // orEmpty, so the gallery always gets a list and never null.
            ApartmentImage(
                fullImageUrl = it.urlFull,
                mediumImageUrl = it.urlLarge
            )
        }.orEmpty()
    ),
    contactParams = ContactParams(
        apartmentId = id,
        apartmentType = cardType.toApartmentCardType(),
        apartmentAddress = address?.street?.name,
        apartmentZipCode = address?.zipCode?.name,
        apartmentCity = address?.city?.name,
        apartmentSize = adData.size,
        apartmentSellPriceTotal = price.price,
        publishedDate = publishedDate,
        contactName = contact?.name,
        contactTitle = contact?.title,
        contactPhoneNumber = contact?.phone,
        contactProfilePhotoUrl = contact?.profilePictureUrl,
        contactForm = contact?.contactForm?.isTrue() ?: false,
        companyLogoUrl = company?.brand?.logo?.urlLogo,
        companyName = company?.name,
        companyAddress = company?.location?.street,
        companyZipCode = company?.location?.zipCode,
        companyCity = company?.location?.city,
        externalUrl = links?.firstOrNull {
            // The redirect URL is built from the linkId of the first type-1 link, not from its
            // url. If that link has no linkId, externalUrl is null.
            it.linkType == 1
        }?.linkId?.run {
            "https://housing.example//property/listing/redirect-to-link/id/${this}"
        },
        hasApplicationForm = links?.any {
            // This checks only that a type-1 link exists, so hasApplicationForm can be true while
            // externalUrl is null.
            it.linkType == 1
        } == true
    ),
    areaInformation = ApartmentDetailsAreaInformation(
        connections = adData.connectionsInfo,
        services = adData.servicesInfo,
        activities = adData.hobbyPossibilities,
    ),
    viewings = viewings?.let { viewingList ->
        val now = Date()
        // Only viewings that have not ended yet (or not started, when no end time is known)
        viewingList.filter {
            // Compares Dates with a strict less-than. now is read once before filtering, so every
            // viewing is judged against the same instant. Example: a viewing ending at 10:00 is
            // kept when mapped at 09:59 and dropped when mapped at exactly 10:00. A viewing with
            // no end time that starts at 12:00 is kept until 12:00.
            now < (it.endTime ?: it.startTime)
        }.map {
            // run puts the API viewing in scope, so the five named arguments read that viewing's
            // own fields in the same order. A null viewings list skips the filter and becomes an
            // empty list through the orEmpty that follows.
            it.run {
                ApartmentViewing(
                    startTime = startTime,
                    endTime = endTime,
                    description = description,
                    type = type,
                    url = url
                )
            }
        }
    }.orEmpty(),
    active = status == ApartmentStatusApiModel.Active,
    inactiveData = publishedDate?.let { published ->
        meta?.expiresDate?.let { expires ->
            ApartmentInactivityData(
                fromDate = published,
                toDate = expires
            )
        }
    },
    itemInformation = ApartmentDetailsItemInformation(
        roomConfiguration = adData.roomConfiguration,
        roomCount = adData.rooms?.toString(),
        apartmentSize = adData.size,
        totalSize = adData.sizeTotal,
        releaseInfo = adData.availabilityInfo,
        lotSize = adData.buildingOverrideLotSize,
        condition = adData.apartmentCondition?.let {
            // Condition codes are 1, 2, 4, 8, 16 and 32, each mapped to its own Finnish label. Any
            // other value, such as 0 or a sum like 3, matches no branch and leaves condition null
            // instead of throwing. A missing apartmentCondition stays null through let.
            when (it) {
                1 -> "Erinomainen"
                2 -> "Hyvä"
                4 -> "Tyydyttävä"
                8 -> "Välttävä"
                16 -> "Huono"
                32 -> "Uusi"
                else -> null
            }
        },
        conditionExtraInfo = adData.conditionInfo,
        balcony = adData.balcony?.isTrue(),
        balconyExtraInfo = adData.balconyInfo,
        sauna = adData.sauna,
        saunaExtraInfo = adData.saunaInfo,
        buildingType = adData.buildingOverrideBuildingType?.houseTypeName(),
        cardSubType = cardSubType?.let {
            // This when has no else branch, so as an expression it must cover every
            // ApartmentCardSubTypeApiModel value. Adding a value to that type stops compilation
            // here until it gets a mapping. A null cardSubType stays null.
            when (it) {
                ApartmentCardSubTypeApiModel.CottageOrVilla ->
                    ApartmentCardSubType.COTTAGE_OR_VILLA
                ApartmentCardSubTypeApiModel.TimeShare ->
                    ApartmentCardSubType.TIME_SHARE
                ApartmentCardSubTypeApiModel.VacationApartment ->
                    ApartmentCardSubType.VACATION_APARTMENT
            }
        },
        constructionYear = adData.buildingOverrideBuildYear,
        constructionYearInfo = adData.buildYearInfo,
        floorsLabel = headline.headerThirdRowLeftTitle,
        floorsValue = headline.headerThirdRowLeftValue,
        totalFloorsCount = adData.buildingOverrideFloors ?: adData.floorCount,
        elevator = adData.buildingOverrideLift,
        elevatorInfo = adData.liftInfo,
        lotOwnership = adData.buildingOverrideLotOwnership?.toApartmentLotOwnership(),
        habitationType = adData.habitationType?.let {
            // habitationType uses codes 1, 2, 4, 8 and 16, each with its own label, and any other
            // value yields null. Pricing never reads this value; rent handling there depends only
            // on cardType.
            when (it) {
                1 -> "Omistus"
                2 -> "Asumisoikeus"
                4 -> "Osaomistus"
                8 -> "Vuokra"
                16 -> "Uudiskohde"
                else -> null
            }
        },
        estateOwnershipType = adData.estateOwnershipType?.let {
            // Maps the two ownership kinds exhaustively. The raw estateOwnershipType is also
            // compared directly for pricing.ownershipTypeProperty. That flag is false for
            // Condominium and also for a null value, while estateOwnershipType here stays null in
            // that case.
            when (it) {
                EstateOwnershipApiModel.Condominium -> ApartmentDetailsEstateOwnership.Condominium
                EstateOwnershipApiModel.Property -> ApartmentDetailsEstateOwnership.Property
            }
        },
        accessibility = adData.suitsForHandicapped,
        availabilityDate = adData.availabilityDate,
        reservationStatus = adData.newApartmentReserved?.let {
            // newApartmentReserved maps Free and Reserved onto the domain status. When the field
            // is missing, reservationStatus is null, which is separate from FREE, so callers can
            // tell "unknown" from "not reserved".
            when (it) {
                ReservationStatusApiModel.Free -> ApartmentDetailsReservationStatus.FREE
                ReservationStatusApiModel.Reserved -> ApartmentDetailsReservationStatus.RESERVED
            }
        },
        learnMore = adData.descriptionSupplementary,
        rented = adData.rented?.isTrue(),
        rentalIncreaseInfo = adData.rentIncreaseInfo,
        rentalType = adData.habitationRentType?.let {
            // Main tenant and subtenant map directly. As with the other enum mappings here, a new
            // API value breaks compilation until it is handled. rentalIncreaseInfo above and
            // pricing.rentIncreaseInfo read the same adData field.
            when (it) {
                RentalTypeApiModel.MainTenant -> ApartmentDetailsRentalType.MAIN_TENANT
                RentalTypeApiModel.Subtenant -> ApartmentDetailsRentalType.SUBTENANT
            }
        },
        insurance = adData.insurance?.isTrue(),
        furnished = adData.rentFurnished?.isTrue(),
        furnishings = adData.furnishItems,
        otherTerms = adData.otherTerms,
        petsStatus = adData.petsAllowed?.isTrue(),
        petsStatusInfo = adData.allowedPets,
        itemId = listingId
    ),
    materials = ApartmentDetailsMaterials(
        insuranceRequired = adData.insurance?.isTrue(),
        smokingAllowed = adData.smokingAllowed?.isTrue(),
        kitchenType = adData.kitchen?.let {
            // Kitchen codes follow a different scheme from the other tables: 0 is a valid code
            // with its own label, followed by 1, 2 and 4. Codes of 8 or more, and combined values
            // like 3, give null.
            when (it) {
                0 -> "Ei keittiötä"
                1 -> "Keittiö"
                2 -> "Keittokomero"
                4 -> "Avokeittiö"
                else -> null
            }
        },
        kitchenDescription = adData.kitchenApplianceInfo,
        bedrooms = adData.bedrooms,
        bedroomDescription = adData.appliancesBedroom,
        reserveBeds = adData.reserveBeds,
        bathroomDescription = adData.bathroomApplianceInfo,
        storage = adData.storageInfo,
        materialInfo = adData.floorMaterialInfo,
        otherMaterial = adData.otherMaterials,
        appliances = adData.otherAppliances,
        viewFromApartment = adData.vistaInfo,
        windowDirections = adData.directionWindowInfo,
        parkingInfo = adData.parkingSpaceInfo,
        otherSpaces = adData.otherSpaces
    ),
    renovations = ApartmentDetailsRenovations(
        kitchen = adData.renovationKitchen,
        bathroom = adData.renovationBathroom,
        other = adData.renovationOther,
        upcoming = adData.renovationFutureInfo,
        done = adData.renovationInfo,
    ),
    building = ApartmentDetailsBuilding(
        companyName = adData.housingCompanyName,
        companyAddress = building?.formattedAddress,
        housingCompanyInfo = adData.housingCompanyInformation,
        constructionYear = adData.buildingOverrideBuildYear,
        constructionYearInfo = adData.buildYearInfo,
        startOfUse = adData.startOfUseYear,
        propertyId = adData.realEstateId,
        businessPremises = adData.buildingOverrideBusinessPremises?.toString(),
        sizeOfBusinessPremises = adData.buildingOverrideBusinessPremisesSizesTotal?.toString(),
        totalFloors = adData.buildingOverrideFloors?.toString(),
        elevator = adData.buildingOverrideLift,
        elevatorInfo = adData.liftInfo,
        sharedSauna = adData.buildingOverrideSauna,
        saunaInfo = adData.buildingOverrideSaunaInfo,
        commonSpace = adData.commonAreasInfo,
        parking = adData.parkingSpaceInfo,
        otherSpaces = adData.otherSpaces,
        housingCommunityIncome = adData.estatePremisesAndProfits,
        antennaSystem = adData.antennaSystemInfo,
        tvServices = adData.appliancesTv,
        internetAccess = adData.appliancesInternet,
        broadbandAccess = adData.buildingOverrideInternet,
        buildingMaterials = adData.buildingOverrideBuildingMaterialInfo,
        roofType = adData.buildingOverrideRoofTypeInfo,
        roofMaterial = adData.buildingOverrideRoofMaterialInfo,
        foundation = adData.foundationInfo,
        heatingSystem = adData.heatingInfo,
        ventilation = adData.buildingOverrideVentilation?.let {
            // Ventilation codes run 1, 2, 3 in sequence, not in powers of two. So 4, which has a
            // label in the kitchen and condition tables, gives null here. Each table must be read
            // on its own terms.
            when (it) {
                1 -> "Painovoimainen"
                2 -> "Koneellinen, poisto huippuimurilla"
                3 -> "Koneellinen, lämmön talteenotolla"
                else -> null
            }
        },
        maloRating = adData.malo?.isTrue(),
        rating = adData.stars,
        maintenanceCompany = adData.managementMethodInfo,
        propertyManager = adData.buildingOverrideSuperintendent,
        mortgages = adData.mortgagesInfo,
        buildingType = adData.buildingOverrideBuildingType?.houseTypeName(),
        numberOfApartments = adData.buildingOverrideApartments,
        energyClass = adData.buildingOverrideEnergyClass,
        energyCertificate = adData.buildingOverrideEnergyFlag?.let {
            // The three certificate states map one-to-one. A missing flag leaves energyCertificate
            // null, which differs from WITHOUT_CERTIFICATE. energyClass is passed through
            // separately, so a class can appear next to any certificate state or none.
            when (it) {
                EnergyCertificateStatusApiModel.WithoutCertificate ->
                    EnergyCertificateStatus.WITHOUT_CERTIFICATE
                EnergyCertificateStatusApiModel.WithCertificate ->
                    EnergyCertificateStatus.WITH_CERTIFICATE
                EnergyCertificateStatusApiModel.CertificateIsNotNecessary ->
                    EnergyCertificateStatus.CERTIFICATE_IS_NOT_NECESSARY
            }
        },
        burdensAndRights = adData.encumbrancesInfo,
        rentalIncome = adData.rentIncomeMonthly
    ),
    lot = ApartmentDetailsLot(
        area = adData.buildingOverrideLotSize,
        ownership = adData.buildingOverrideLotOwnership?.toApartmentLotOwnership(),
        description = adData.buildingOverrideLotInfo ?: adData.buildingOverrideLotOwnershipInfo,
        rent = adData.lotRent,
        rentalEnds = adData.buildingOverrideLotRentContractUntil,
        landlord = adData.leaseHolder,
        landUsePlan = adData.buildingOverrideBuildingPlanInfo,
        buildingRights = adData.buildingRights,
        yardDescription = adData.yardInfo,
        cardinalDirection = adData.yardDirection,
        shoreOwnership = adData.shoreOwnershipType?.let {
            // Shore ownership codes 1 through 32 in powers of two map to labels, and other values
            // give null. The lot description above prefers buildingOverrideLotInfo and falls back
            // to buildingOverrideLotOwnershipInfo only when the former is null.
            when (it) {
                1 -> "Ei rantaa"
                2 -> "Oma ranta"
                4 -> "Rantaoikeus"
                8 -> "Oikeus vesialueisiin"
                16 -> "Muu ranta"
                32 -> "Ei tiedossa"
                else -> null
            }
        },
        shoreLength = adData.shoreLength,
        shoreDirection = adData.shoreDirection,
        shoreDescription = adData.shoreInfo,
        drivingInstructions = adData.drivingInstructions,
        burdenAndRights = adData.encumbrancesInfo,
        onIsland = adData.onIsland?.isTrue(),
        waters = adData.waters,
        shoreType = adData.shoreType?.let {
            // shoreType uses the same six codes as shoreOwnership, but the labels differ. For
            // example, 32 has a different label in each table, so the two mappings cannot share
            // one lookup. Other values give null.
            when (it) {
                1 -> "Järvi"
                2 -> "Meri"
                4 -> "Joki"
                8 -> "Lampi"
                16 -> "Muu ranta"
                32 -> "Ei rantaa"
                else -> null
            }
        },
        inSkiResort = adData.inSkiResort?.isTrue(),
        huntingRights = adData.huntingRight,
        fishingRights = adData.fishingRight,
        distanceToSkiResort = adData.distanceSkiResort,
        distanceToDowntown = adData.distanceDowntown,
        distanceToGolf = adData.distanceGolf,
        distanceToHarbor = adData.distanceHarbour,
        distanceToHill = adData.distanceHill,
        distanceToNeighbour = adData.distanceNeighbour,
        distanceToRestaurant = adData.distanceRestaurant,
        distanceToShop = adData.distanceShop,
        distanceToBeach = adData.distanceShore,
        distanceToSlope = adData.distanceSlope,
        buildingType = adData.buildingOverrideBuildingType?.houseTypeName(),
        propertyId = adData.realEstateId,
        statusOfPlan = adData.buildingOverrideBuildingPlanSituation,
        terrain = adData.groundsInfo,
    ),
    pricing = ApartmentDetailsPricing(
        onlineOffer = price.onlineOffer?.run {
            // An online offer is built only when price.onlineOffer is non-null. highestOffer and
            // url come from that offer through run. initialOffer is the listing price turned into
            // a string, and it is null when price.price is null.
            OnlineOfferData(
                initialOffer = price.price?.toString(),
                highestOffer = highestOffer,
                url = url
            )
        },
        totalPrice = price.price,
        sellingPrice = price.priceSell,
        loanPart = price.shareOfLiabilities,
        pricePerMeter = adData.size?.let { area ->
            if (cardType == ApartmentCardTypeApiModel.ApartmentForRent ||
                cardType == ApartmentCardTypeApiModel.VacationHouseForRent
            ) null else {
                // The price per square metre is left null for both rental card types, when the
                // size is null or 0.0 (which avoids dividing by zero), or when the price is null.
                // The rental check must match the one used for rentPerMonth.
                val totalPrice = price.price
                // Worked example: price 250000.0 over area 62.5 gives 4000.0. Price 199000.0 over
                // area 57.0 gives 3491.228..., which becomes roundToInt(349122.8...) = 349123,
                // divided by 100.0 = 3491.23.
                val pricePerMeter = if (totalPrice != null && area != 0.0) totalPrice / area else null
                // Rounded to two decimals
                pricePerMeter?.let { (it * 100.0).roundToInt() / 100.0 }
            }
        },
        ownershipTypeProperty = adData.estateOwnershipType == EstateOwnershipApiModel.Property,
        financialFee = adData.financialFee,
        maintenanceFee = adData.maintenanceFee,
        communityPayment = adData.managementCharge,
        usageFee = adData.usageFee,
        propertyTax = adData.estateTax,
        honoringClause = adData.honoringClause,
        lotRent = adData.lotRent,
        lotFee = adData.lotFee,
        lotRepurchasePrice = adData.lotRepurchasePrice,
        waterFee = adData.waterFee,
        waterFeeInfo = adData.waterFeeInfo,
        heatingCost = adData.heatingCost,
        saunaFee = adData.saunaFee,
        parkingLotFee = adData.carStorageCost,
        otherFees = adData.otherFeesInfo,
        mortgages = adData.mortgagesInfo,
        rentPerMonth = (cardType == ApartmentCardTypeApiModel.ApartmentForRent ||
            cardType == ApartmentCardTypeApiModel.VacationHouseForRent).run {
            // The rent is set only for ApartmentForRent and VacationHouseForRent; for every other
            // card type it is null even when rentPerMonth is sent. For those rental types, the
            // price takes precedence and rentPerMonth is used only when the price is null.
            if (this) {
                // Example: an ApartmentForRent with price 950 and rentPerMonth 900 yields 950, and
                // with a null price it yields 900. A VacationHouseForSale-like or any non-rental
                // card yields null no matter what either value is. totalPrice receives the same
                // price.price for every card type.
                price.price ?: price.rentPerMonth
            } else null
        },
        rentPerDay = price.rentPerDay,
        rentPerWeekend = price.rentPerWeekend,
        rentPerWeek = price.rentPerWeek,
        rentPerYear = price.rentPerYear,
        rentDeposit = adData.securityDeposit,
        rentDepositInfo = adData.securityDepositInfo,
        rentTimePeriod = adData.rentTermInfo,
        electricityFee = adData.electricFee,
        rentIncreaseInfo = adData.rentIncreaseInfo,
        incomeLimit = adData.incomeLimit?.isTrue(),
        assetLimit = adData.assetLimit?.isTrue(),
        financingModel = adData.modeOfFinancing,
        insuranceCalculatorData = apartmentInsuranceCalculatorData
    ),
    loanCalculatorData = loanCalculators,
    moreInformation = ApartmentDetailsMoreInformation(
        infoUrl = findLinkUrl(2),
        videoUrl = findLinkUrl(4),
        vrUrl = findLinkUrl(3),
        brochureUrl = findLinkUrl(5),
    )
)
