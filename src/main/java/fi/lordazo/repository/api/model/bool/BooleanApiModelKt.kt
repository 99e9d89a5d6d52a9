@file:JvmName("BooleanApiModelKt")

package fi.lordazo.repository.api.model.bool

/**
 * Only the True constant counts; every other value gives false.
 */
fun BooleanApiModel.isTrue():Boolean = this == BooleanApiModel.True

/**
 * A flag the API codes as 0 or 1.
 */
enum class BooleanApiModel(val code: Int) {
    False(0),
    True(1),
}
