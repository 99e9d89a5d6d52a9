@file:JvmName("BooleanApiModelKt")

package fi.lordazo.repository.api.model.bool

/**
 * Only the True constant counts; every other value gives false.
 */
fun BooleanApiModel.isTrue():Boolean = this == BooleanApiModel.True
