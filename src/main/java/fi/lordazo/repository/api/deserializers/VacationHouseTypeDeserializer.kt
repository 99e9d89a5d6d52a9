/*
 * Converts, for Gson, between a JSON array of integer vacation house type codes and a list of
 * VacationHouseType values. Each code is matched against VacationHouseTypeApiModel's entries and
 * mapped to the domain value of the same name. Serializing uses toVacationHouseTypeApiModel to get
 * back to a code.
 */
package fi.lordazo.repository.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import fi.lordazo.domain.model.apartment.params.VacationHouseType
import fi.lordazo.repository.api.model.apartment.params.VacationHouseTypeApiModel
import fi.lordazo.repository.api.model.apartment.params.toVacationHouseTypeApiModel
import java.lang.reflect.Type

class VacationHouseTypeDeserializer : JsonDeserializer<List<VacationHouseType>>, JsonSerializer<List<VacationHouseType>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<VacationHouseType> {
        // Unrecognized codes are dropped, so an array made up only of unknown codes deserializes
        // to an empty list, not null.
        return json
            .asJsonArray
            .mapNotNull { element ->
                val value = element.asInt
                VacationHouseTypeApiModel.entries
                    .firstOrNull { it.code == value }
                    ?.let {
                        when (it) {
                            VacationHouseTypeApiModel.Building -> VacationHouseType.Building
                            VacationHouseTypeApiModel.TimeShare -> VacationHouseType.TimeShare
                            VacationHouseTypeApiModel.Apartment -> VacationHouseType.Apartment
                        }
                    }
            }
    }

    override fun serialize(src: List<VacationHouseType>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // src may be null. That case and an empty list both produce null, which is passed to
        // context.serialize in place of an array.
        val values = src?.map {
            it.toVacationHouseTypeApiModel().code
        }?.takeIf { it.isNotEmpty() }

        return context.serialize(values)
    }
}
