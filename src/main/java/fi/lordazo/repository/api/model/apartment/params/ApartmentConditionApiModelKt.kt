/*
 * Maps each domain apartment condition to an API enum entry that carries an integer code.
 */
@file:JvmName("ApartmentConditionApiModelKt")

package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.ApartmentCondition

fun ApartmentCondition.toApartmentConditionApiModel() = when (this) {
    ApartmentCondition.New -> ApartmentConditionApiModel.New
    ApartmentCondition.Good -> ApartmentConditionApiModel.Good
    ApartmentCondition.Acceptable -> ApartmentConditionApiModel.Acceptable
    ApartmentCondition.Tolerable -> ApartmentConditionApiModel.Tolerable
}

/**
 * Codes follow this declaration, not the mapping order above: Good is 1 and New is 4, so
 * ApartmentCondition.New ends up with code 4.
 */
enum class ApartmentConditionApiModel(val code: Int) {
    Good(1),
    Acceptable(2),
    Tolerable(3),
    New(4),
}
