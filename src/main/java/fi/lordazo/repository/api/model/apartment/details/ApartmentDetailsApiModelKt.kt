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
import java.util.ArrayList
import java.util.Date

/**
 * Returns the url of the first link whose linkType matches. It gives null when links is null, when
 * nothing matches, or when that first match has no url; later links of the same type are never
 * consulted.
 */
fun ApartmentDetailsApiModel.findLinkUrl(linkType: Int): String? =
    links?.firstOrNull { it.linkType == linkType }?.url

/**
 * Maps the API model to the domain model. Nullability differs between targets: the top-level size
 * defaults to 0.0 and the address names to empty strings, while contactParams and itemInformation
 * receive the same fields still nullable.
 */
fun ApartmentDetailsApiModel.toApartmentDetailsData(
    headlineData: ApartmentDetailsHeadline,
    loanCalculatorData: ArrayList<ApartmentDetailsLoanCalculatorData>,
    insuranceCalculatorData: ApartmentInsuranceCalculatorData,
): ApartmentDetailsData = ApartmentDetailsData(
    id = id,
    type = cardType.toApartmentCardType(),
    sizeSquareMeters = adData.area ?: 0.0,
    price = price.totalPrice,
    title = adData.title,
    headline = headlineData,
    description = adData.description,
    location = coordinates?.latitude?.let { lat ->
        coordinates?.longitude?.let { lon ->
            LatLngData(lat, lon)
        }
    },
    buildingType = adData.buildingTypeId?.let {
        // The same buildingTypeId to houseTypeName derivation is repeated for itemInformation,
        // buildingData and lotData, so any change to it should be made in all four places.
        houseTypeName(it)
    },
    streetName = address?.street?.name.nullToEmpty(),
    cityName = address?.city?.name.nullToEmpty(),
    zipCode = address?.zipCode?.name.nullToEmpty(),
    bannerImageUrl = company?.brand?.logo?.urlLogo,
    publishedDate = publishedDate,
    mediaGalleryData = MediaGalleryData(
        video = findLinkUrl(4),
        virtualTour = findLinkUrl(3),
        images = images?.map {
            // A null image list becomes an empty list, and the order of images from the API is
            // kept.
            ApartmentImage(
                fullUrl = it.urlFull,
                largeUrl = it.urlLarge
            )
        }.orEmpty()
    ),
    contactParams = ContactParams(
        id = id,
        type = cardType.toApartmentCardType(),
        streetName = address?.street?.name,
        zipCode = address?.zipCode?.name,
        cityName = address?.city?.name,
        sizeSquareMeters = adData.area,
        price = price.totalPrice,
        publishedDate = publishedDate,
        contactPersonName = contact?.name,
        contactPersonTitle = contact?.title,
        contactPersonPhoneNumber = contact?.phone,
        contactPersonPhotoUrl = contact?.profilePictureUrl,
        hasContactForm = contact?.contactForm?.isTrue() ?: false,
        companyLogoUrl = company?.brand?.logo?.urlLogo,
        companyName = company?.name,
        companyAddressStreet = company?.location?.street,
        companyAddressZipCode = company?.location?.zipCode,
        companyAddressCityName = company?.location?.city,
        offerApplicationUrl = links?.firstOrNull {
            // The redirect URL is built from the linkId of the first type-1 link, not from its
            // url. If that link has no linkId, offerApplicationUrl is null.
            it.linkType == 1
        }?.linkId?.run {
            "https://housing.example//property/listing/redirect-to-link/id/${this}"
        },
        hasOfferForm = links?.any {
            // This checks only that a type-1 link exists, so hasOfferForm can be true while
            // offerApplicationUrl is null.
            it.linkType == 1
        } == true
    ),
    itemInformationGeneral = ApartmentDetailsAreaInformation(
        connections = adData.connections,
        services = adData.services,
        activities = adData.activities,
    ),
    viewings = viewings?.let { viewingList ->
        val now = Date()
        // Only viewings that have not ended yet (or not started, when no end time is known)
        viewingList.filter {
            // The comparison is strict, so a viewing whose end (or start) equals now is dropped.
            // Because now is taken once, every viewing is judged against the same instant.
            now < (it.endTime ?: it.startTime)
        }.map {
            it.run {
                ApartmentViewing(
                    startTime = startTime,
                    endTime = endTime,
                    description = description,
                    type = type,
                    linkUrl = url
                )
            }
        }
    }.orEmpty(),
    isActive = status == ApartmentStatusApiModel.Active,
    inactivityData = publishedDate?.let { published ->
        meta?.expiresDate?.let { expires ->
            ApartmentInactivityData(
                publishedDate = published,
                expiresDate = expires
            )
        }
    },
    itemInformation = ApartmentDetailsItemInformation(
        roomConfiguration = adData.roomConfiguration,
        bedroomCount = adData.roomCount?.toString(),
        sizeSquareMeters = adData.area,
        totalSize = adData.totalSize,
        livingSize = adData.releaseInfo,
        lotSize = adData.lotSize,
        conditionCode = adData.conditionCode?.let {
            // Only the exact listed codes map to labels. Any other value, including a sum such as
            // 3, gives null instead of failing.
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
        conditionExtraInfo = adData.conditionExtraInfo,
        hasBalcony = adData.balcony?.isTrue(),
        balconyExtraInfo = adData.balconyExtraInfo,
        hasSauna = adData.sauna,
        saunaExtraInfo = adData.saunaExtraInfo,
        buildingTypeName = adData.buildingTypeId?.let {
            houseTypeName(it)
        },
        cardSubType = cardSubType?.let {
            // There is no else branch, so this when must cover every ApartmentCardSubTypeApiModel
            // value; adding a value requires a mapping here before the code compiles.
            when (it) {
                ApartmentCardSubTypeApiModel.CottageOrVilla ->
                    ApartmentCardSubType.COTTAGE_OR_VILLA
                ApartmentCardSubTypeApiModel.TimeShare ->
                    ApartmentCardSubType.TIME_SHARE
                ApartmentCardSubTypeApiModel.VacationApartment ->
                    ApartmentCardSubType.VACATION_APARTMENT
            }
        },
        constructionYear = adData.constructionYearCode,
        constructionInfo = adData.constructionInfo,
        floorsLabel = headlineData.floorsLabel,
        floorsValue = headlineData.floorsValue,
        floorsCount = adData.energyClass ?: adData.energyClassAlt,
        hasElevator = adData.elevator,
        elevatorExtraInfo = adData.elevatorInfo,
        lotOwnership = adData.lotOwnership?.toApartmentLotOwnership(),
        habitationCode = adData.habitationCode?.let {
            // Only the exact listed codes map to labels; unlisted values, including combinations,
            // give null.
            when (it) {
                1 -> "Omistus"
                2 -> "Asumisoikeus"
                4 -> "Osaomistus"
                8 -> "Vuokra"
                16 -> "Uudiskohde"
                else -> null
            }
        },
        estateOwnership = adData.estateOwnership?.let {
            // This is exhaustive over EstateOwnershipApiModel with no else branch, so a new
            // ownership value must be mapped here.
            when (it) {
                EstateOwnershipApiModel.Condominium -> ApartmentDetailsEstateOwnership.Condominium
                EstateOwnershipApiModel.Property -> ApartmentDetailsEstateOwnership.Property
            }
        },
        accessibility = adData.accessibility,
        availabilityDate = adData.availabilityDate,
        reservationStatus = adData.reservationStatus?.let {
            // This is exhaustive over ReservationStatusApiModel; a new status needs a branch here.
            when (it) {
                ReservationStatusApiModel.Free -> ApartmentDetailsReservationStatus.FREE
                ReservationStatusApiModel.Reserved -> ApartmentDetailsReservationStatus.RESERVED
            }
        },
        learnMore = adData.learnMore,
        isRented = adData.rented?.isTrue(),
        rentalIncreaseInfo = adData.rentIncreaseInfo,
        rentalType = adData.rentalType?.let {
            // This is exhaustive over RentalTypeApiModel; a new rental type needs a branch here.
            when (it) {
                RentalTypeApiModel.MainTenant -> ApartmentDetailsRentalType.MAIN_TENANT
                RentalTypeApiModel.Subtenant -> ApartmentDetailsRentalType.SUBTENANT
            }
        },
        insurance = adData.insurance?.isTrue(),
        isFurnished = adData.furnished?.isTrue(),
        furnishings = adData.furnishings,
        otherTerms = adData.otherTerms,
        hasPets = adData.petsStatus?.isTrue(),
        petsInfo = adData.petsStatusInfo,
        id = listingId
    ),
    materials = ApartmentDetailsMaterials(
        insuranceRequired = adData.insurance?.isTrue(),
        smokingAllowed = adData.smokingAllowed?.isTrue(),
        kitchenType = adData.kitchenTypeCode?.let {
            // Code 0 has its own label, which keeps a listing stated to have no kitchen distinct
            // from a missing or unlisted code, which gives null.
            when (it) {
                0 -> "Ei keittiötä"
                1 -> "Keittiö"
                2 -> "Keittokomero"
                4 -> "Avokeittiö"
                else -> null
            }
        },
        kitchenDescription = adData.kitchenDescription,
        bedroomCount = adData.bedrooms,
        bedroomDescription = adData.bedroomDescription,
        reserveBeds = adData.reserveBeds,
        bathroomDescription = adData.bathroomDescription,
        storageDescription = adData.storage,
        materialInfo = adData.materialInfo,
        otherMaterial = adData.otherMaterial,
        appliances = adData.appliances,
        viewFromApartment = adData.viewFromApartment,
        windowDirections = adData.windowDirections,
        parkingInfo = adData.parkingInfo,
        otherSpaces = adData.otherSpaces
    ),
    renovations = ApartmentDetailsRenovations(
        kitchenRenovation = adData.kitchenRenovation,
        bathroomRenovation = adData.bathroomRenovation,
        otherRenovation = adData.otherRenovation,
        upcomingRenovation = adData.upcomingRenovation,
        doneRenovation = adData.doneRenovation,
    ),
    buildingData = ApartmentDetailsBuilding(
        heatingSystem = adData.heatingSystem,
        address = building?.formattedAddress,
        maloRating = adData.maloRating,
        constructionYear = adData.constructionYearCode,
        maintainer = adData.constructionInfo,
        propertyManager = adData.propertyManager,
        issuedMortgages = adData.mortgagesInfo,
        buildingType = adData.buildingType?.toString(),
        apartmentCount = adData.numberOfApartments?.toString() ?: adData.numberOfApartmentsAlt,
        energyClassCode = adData.energyClass?.toString() ?: adData.energyClassAlt?.toString(),
        elevatorDetails = adData.elevator,
        realEstateBurdens = adData.elevatorInfo,
        rentalIncome = adData.rentalIncome,
        companyName = adData.companyName,
        companyAddress = adData.companyAddress,
        housingCompanyInfo = adData.parkingInfo,
        constructionYearDetailed = adData.otherSpaces,
        constructionDetails = adData.constructionDetails,
        startOfUse = adData.startOfUse,
        propertyId = adData.propertyId,
        businessPremises = adData.businessPremises,
        sizeOfBusinessPremises = adData.sizeOfBusinessPremises,
        totalFloorsCount = adData.totalFloors,
        elevatorDescription = adData.elevatorDescription,
        elevatorInfo = adData.elevatorAdditionalInfo,
        sharedSauna = adData.sharedSauna,
        saunaInfo = adData.saunaInfo,
        ventilationSystem = adData.ventilationCode?.let {
            // These codes run 1, 2, 3 rather than doubling like the other code tables; any other
            // value gives null.
            when (it) {
                1 -> "Painovoimainen"
                2 -> "Koneellinen, poisto huippuimurilla"
                3 -> "Koneellinen, lämmön talteenotolla"
                else -> null
            }
        },
        parking = adData.parking?.isTrue(),
        otherSpaces = adData.otherSpacesCount,
        unencumberedIncome = adData.housingCommunityIncome,
        antennaSystem = adData.antennaSystem,
        tvServices = adData.mortgages,
        buildingCategory = adData.buildingTypeId?.let { houseTypeName(it) },
        telecommunications = adData.broadbandAccess,
        buildingMaterials = adData.buildingMaterials,
        roofType = adData.energyCertificateStatus?.let {
            // This is exhaustive over EnergyCertificateStatusApiModel; a new status needs a branch
            // here.
            when (it) {
                EnergyCertificateStatusApiModel.WithoutCertificate ->
                    EnergyCertificateStatus.WITHOUT_CERTIFICATE
                EnergyCertificateStatusApiModel.WithCertificate ->
                    EnergyCertificateStatus.WITH_CERTIFICATE
                EnergyCertificateStatusApiModel.CertificateIsNotNecessary ->
                    EnergyCertificateStatus.CERTIFICATE_IS_NOT_NECESSARY
            }
        },
        roofMaterial = adData.burdensAndRights,
        foundation = adData.constructionDetails
    ),
    lotData = ApartmentDetailsLot(
        lotSize = adData.lotSize,
        lotOwnership = adData.lotOwnership?.toApartmentLotOwnership(),
        description = adData.lotDescription ?: adData.lotDescriptionFallback,
        fee = adData.lotRent,
        rentalEndDate = adData.rentalEnds,
        landOwnerInfo = adData.landlord,
        landUsePlan = adData.landUsePlan,
        buildingPermission = adData.buildingRights,
        yard = adData.yardDescription,
        orientation = adData.cardinalDirection,
        shoreOwnership = adData.shoreOwnership?.let {
            // Only the exact listed codes map; unlisted values and combinations give null.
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
        shoreDirectionNorth = adData.shoreDirection,
        shoreInfo = adData.shoreDescription,
        getHereInstructions = adData.drivingInstructions,
        connectedBurdens = adData.burdensAndRights,
        islandAccess = adData.onIsland?.isTrue(),
        waterSystem = adData.waters,
        sandiness = adData.shoreType?.let {
            // Only the exact listed codes map; unlisted values and combinations give null.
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
        inSkiResortSoonDay = adData.inSkiResort?.isTrue(),
        hasHuntingRights = adData.huntingRights,
        hasFishingRights = adData.fishingRights,
        distanceToSkiResort = adData.distanceToSkiResort,
        distanceToDowntown = adData.distanceToDowntown,
        distanceToGolf = adData.distanceToGolf,
        distanceToHarbor = adData.distanceToHarbor,
        distanceToHill = adData.distanceToHill,
        distanceToNeighbour = adData.distanceToNeighbour,
        distanceToRestaurant = adData.distanceToRestaurant,
        distanceToShop = adData.distanceToShop,
        distanceToBeach = adData.distanceToBeach,
        distanceToSlope = adData.distanceToSlope,
        buildingType = adData.buildingTypeId?.let { houseTypeName(it) },
        propertyId = adData.mortgagesInfo,
        planStatus = adData.statusOfPlan,
        terrainCode = adData.terrain,
    ),
    pricingData = ApartmentDetailsPricing(
        onlineOffer = price.onlineOffer?.run {
            // An OnlineOfferData is created only when price.onlineOffer is present; otherwise
            // onlineOffer stays null.
            OnlineOfferData(
                price = price.totalPrice.toString(),
                highestPrice = highestOffer,
                url = url
            )
        },
        totalPrice = price.totalPrice,
        priceWithoutDebt = price.sellingPrice,
        housingCompanyDetailedDebtPriceTotal = price.loanPart,
        pricePerSquareMeter = adData.area?.let { area ->
            if (cardType == ApartmentCardTypeApiModel.ApartmentForRent ||
                cardType == ApartmentCardTypeApiModel.VacationHouseForRent
            ) null else {
                // The price per square metre is left null for both rental card types, when area is
                // null or 0.0 (which avoids dividing by zero), or when totalPrice is null. The
                // rental check must match the one used for rentPerMonth.
                val totalPrice = price.totalPrice
                // Example: 250000 / 73.5 = 3401.3605…, times 100 is 340136.05, roundToInt gives
                // 340136, and dividing by 100 gives 3401.36. roundToInt rounds halves up and
                // clamps at Int.MAX_VALUE, so results above about 21474836.47 saturate.
                val pricePerMeter = if (totalPrice != null && area != 0.0) totalPrice / area else null
                // Rounded to two decimals
                pricePerMeter?.let { (it * 100.0).roundToInt() / 100.0 }
            }
        },
        isOwnershipTypeProperty = adData.estateOwnership == EstateOwnershipApiModel.Property,
        financialFee = adData.financialFee,
        maintenanceFee = adData.maintenanceFee,
        parkingTotalPrice = adData.communityPayment,
        usageFee = adData.usageFee,
        propertyTaxValue = adData.propertyTax,
        honoringClause = adData.honoringClause,
        lotFee = adData.lotRent,
        lotFeeInfo = adData.lotFee,
        lotRepurchasePrice = adData.lotRepurchasePrice,
        waterFee = adData.waterFee,
        waterFeeInfo = adData.waterFeeInfo,
        heatingCost = adData.heatingCost,
        saunaFeeInfo = adData.saunaFee,
        parkingLotFee = adData.parkingLotFee,
        otherFees = adData.otherFees,
        mortgagesInfo = adData.mortgages,
        rentPerMonth = (cardType == ApartmentCardTypeApiModel.ApartmentForRent ||
            cardType == ApartmentCardTypeApiModel.VacationHouseForRent).run {
            // The rent is set only for ApartmentForRent and VacationHouseForRent; for every other
            // card type it is null even when a fallback value exists. For those rental types,
            // totalPrice takes precedence and rentPerMonthFallback is used only when totalPrice is
            // null.
            if (this) {
                price.totalPrice ?: price.rentPerMonthFallback
            } else null
        },
        rentPerDay = price.rentPerDay,
        rentPerWeekendPrice = price.rentPerWeekend,
        rentPerWeekPrice = price.rentPerWeek,
        rentPerYearPrice = price.rentPerYear,
        rentDeposit = adData.rentDeposit,
        rentDepositInfo = adData.rentDepositInfo,
        rentTimePeriod = adData.rentTimePeriod,
        electricityFee = adData.electricityFee,
        rentIncreaseInfo = adData.rentIncreaseInfo,
        incomeLimit = adData.incomeLimit?.isTrue(),
        assetLimit = adData.assetLimit?.isTrue(),
        financingModel = adData.financingModel,
        insuranceCalculatorData = insuranceCalculatorData
    ),
    loanCalculatorData = loanCalculatorData,
    moreInformationData = ApartmentDetailsMoreInformation(
        energyCertificateUrl = findLinkUrl(2),
        floorPlanUrl = findLinkUrl(4),
        blueprintUrl = findLinkUrl(3),
        additionalInfoUrl = findLinkUrl(5),
    )
)
