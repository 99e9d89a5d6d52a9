/*
 * Holds a housing company's and building's details, decoded from the JSON keys named in the Gson
 * annotations, and moves them across Android Parcels. writeToParcel emits each field in
 * constructor order, and CREATOR.createFromParcel reads them back in that same sequence to rebuild
 * the object, so the two lists must stay aligned field by field. Strings go in directly. Nullable
 * Int and Boolean fields are framed by a presence int, and the nested HVAC object travels as its
 * own Parcelable.
 */
package fi.lordazo.api.model.apartment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An object describing an apartment's building and housing company.
 *
 * @property companyName The housing company's name.
 * @property lift Whether the building has a lift.
 */
open class ApartmentBuilding(
        @SerializedName("company_name")
        val companyName: String?,
        @SerializedName("company_address")
        val companyAddress: String?,
        @SerializedName("driving_instructions")
        val drivingInstructions: String?,
        @SerializedName("building_type")
        val buildingType: String?,
        @SerializedName("construction_year")
        val constructionYear: Int?,
        @SerializedName("construction_year_info")
        val constructionYearInfo: String?,
        @SerializedName("start_of_use")
        val startOfUse: String?,
        @SerializedName("new_development")
        val newDevelopment: Boolean?,
        @SerializedName("completion_time")
        private val completionTime: String?,
        @SerializedName("lift")
        val lift: Boolean?,
        @SerializedName("lift_info")
        val liftInfo: String?,
        @SerializedName("accessibility")
        val accessibility: String?,
        @SerializedName("num_apartments")
        val numApartments: String?,
        @SerializedName("num_floors")
        val numFloors: String?,
        @SerializedName("sauna_in_building")
        val saunaInBuilding: Boolean?,
        @SerializedName("sauna_in_building_info")
        val saunaInBuildingInfo: String?,
        @SerializedName("common_spaces")
        val commonSpaces: String?,
        @SerializedName("other_spaces")
        val otherSpaces: String?,
        @SerializedName("antenna_system")
        val antennaSystem: String?,
        @SerializedName("internet_access")
        val internetAccess: String?,
        @SerializedName("building_materials")
        val buildingMaterials: String?,
        @SerializedName("roof_type")
        val roofType: String?,
        @SerializedName("roof_material")
        val roofMaterial: String?,
        @SerializedName("num_business_premises")
        val numBusinessPremises: String?,
        @SerializedName("size_business_premises")
        val sizeBusinessPremises: String?,
        @SerializedName("company_income")
        val companyIncome: String?,
        @SerializedName("parking_info")
        val parkingInfo: String?,
        @SerializedName("hvac")
        val hvac: ApartmentHVAC?,
        @SerializedName("honoring_clause")
        val honoringClause: String?,
        @SerializedName("encumbrances")
        val encumbrances: String?,
        @SerializedName("maintenance_company")
        val maintenanceCompany: String?,
        @SerializedName("property_manager")
        val propertyManager: String?,
        @SerializedName("real_estate_id")
        val realEstateId: String?,
        @SerializedName("appliance_tv")
        val applianceTv: String?,
        val miscInfo: String?,
        @SerializedName("lot_rental_until")
        val lotRentalUntil: String?,
        @SerializedName("running_water")
        val runningWater: String?,
        @SerializedName("broadband_access")
        val broadbandAccess: String?,
        @SerializedName("malo")
        val maloFlag: Boolean?,
        @SerializedName("stars")
        val stars: Int?,
        @SerializedName("housing_company_information")
		val housingCompanyInformation: String?
) : Parcelable {
    // Returns 0, declaring that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel stores no field names, so the reader recovers each value only by its position.
    // Adding, removing or reordering a write here without the matching change in createFromParcel
    // shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go in unframed because writeString records null itself and readString returns it
        // as null.
        dest.writeString(companyName)
        dest.writeString(companyAddress)
        dest.writeString(drivingInstructions)
        dest.writeString(buildingType)

        // A nullable Int is written as a presence int 1 followed by the value, or as a lone 0 for
        // null. For example, 1975 becomes the ints 1, 1975, while null becomes just 0, and the
        // reader then skips the value read.
        if (constructionYear != null) {
            dest.writeInt(1)
            dest.writeInt(constructionYear)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(constructionYearInfo)
        dest.writeString(startOfUse)

        // A set nullable Boolean uses two ints: presence 1, then 1 for true or 0 for false. So
        // false writes 1, 0, which stays distinct from null's single 0.
        if (newDevelopment != null) {
            dest.writeInt(1)
            dest.writeInt(if (newDevelopment) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // completionTime is private yet still parcelled, so it survives the round trip even though
        // outside code cannot read it.
        dest.writeString(completionTime)

        if (lift != null) {
            dest.writeInt(1)
            dest.writeInt(if (lift) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(liftInfo)
        dest.writeString(accessibility)
        dest.writeString(numApartments)
        dest.writeString(numFloors)

        if (saunaInBuilding != null) {
            dest.writeInt(1)
            dest.writeInt(if (saunaInBuilding) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(saunaInBuildingInfo)
        dest.writeString(commonSpaces)
        dest.writeString(otherSpaces)
        dest.writeString(antennaSystem)
        dest.writeString(internetAccess)
        dest.writeString(buildingMaterials)
        dest.writeString(roofType)
        dest.writeString(roofMaterial)
        dest.writeString(numBusinessPremises)
        dest.writeString(sizeBusinessPremises)
        dest.writeString(companyIncome)
        dest.writeString(parkingInfo)
        // writeParcelable records the nested object's class along with its fields so the reader
        // can find its CREATOR. A null hvac comes back as null.
        dest.writeParcelable(hvac, flags)
        dest.writeString(honoringClause)
        dest.writeString(encumbrances)
        dest.writeString(maintenanceCompany)
        dest.writeString(propertyManager)
        dest.writeString(realEstateId)
        dest.writeString(applianceTv)
        // miscInfo has no SerializedName annotation, so Gson takes its JSON key from the field
        // instead of a fixed name.
        dest.writeString(miscInfo)
        dest.writeString(lotRentalUntil)
        dest.writeString(runningWater)
        dest.writeString(broadbandAccess)

        if (maloFlag != null) {
            dest.writeInt(1)
            dest.writeInt(if (maloFlag) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // stars uses the same Int framing: 4 becomes 1, 4, and 0 stars becomes 1, 0, kept apart
        // from null, which is the lone 0.
        if (stars != null) {
            dest.writeInt(1)
            dest.writeInt(stars)
        } else {
            dest.writeInt(0)
        }

        // This is the last write, so any new field must be appended here and read at the end of
        // createFromParcel.
        dest.writeString(housingCompanyInformation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentBuilding> = object : Parcelable.Creator<ApartmentBuilding> {
            // Named arguments are evaluated in the order written at the call site, not the
            // constructor's order, so this list must mirror writeToParcel. Each conditional reads
            // its presence int first and only then reads the value.
            override fun createFromParcel(source: Parcel): ApartmentBuilding {
                // The hvac read passes this class's loader so the class name stored in the parcel
                // can be resolved.
                return ApartmentBuilding(
                        companyName = source.readString(),
                        companyAddress = source.readString(),
                        drivingInstructions = source.readString(),
                        buildingType = source.readString(),
                        constructionYear = if (source.readInt() != 0) source.readInt() else null,
                        constructionYearInfo = source.readString(),
                        startOfUse = source.readString(),
                        newDevelopment = if (source.readInt() != 0) source.readInt() != 0 else null,
                        completionTime = source.readString(),
                        lift = if (source.readInt() != 0) source.readInt() != 0 else null,
                        liftInfo = source.readString(),
                        accessibility = source.readString(),
                        numApartments = source.readString(),
                        numFloors = source.readString(),
                        saunaInBuilding = if (source.readInt() != 0) source.readInt() != 0 else null,
                        saunaInBuildingInfo = source.readString(),
                        commonSpaces = source.readString(),
                        otherSpaces = source.readString(),
                        antennaSystem = source.readString(),
                        internetAccess = source.readString(),
                        buildingMaterials = source.readString(),
                        roofType = source.readString(),
                        roofMaterial = source.readString(),
                        numBusinessPremises = source.readString(),
                        sizeBusinessPremises = source.readString(),
                        companyIncome = source.readString(),
                        parkingInfo = source.readString(),
                        hvac = source.readParcelable(ApartmentBuilding::class.java.classLoader),
                        honoringClause = source.readString(),
                        encumbrances = source.readString(),
                        maintenanceCompany = source.readString(),
                        propertyManager = source.readString(),
                        realEstateId = source.readString(),
                        applianceTv = source.readString(),
                        miscInfo = source.readString(),
                        lotRentalUntil = source.readString(),
                        runningWater = source.readString(),
                        broadbandAccess = source.readString(),
                        maloFlag = if (source.readInt() != 0) source.readInt() != 0 else null,
                        stars = if (source.readInt() != 0) source.readInt() else null,
						housingCompanyInformation = source.readString()
                )
            }

            // Supplies a null-filled array of the requested size for parcel code that unpacks
            // arrays of this type.
            override fun newArray(size: Int): Array<ApartmentBuilding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
