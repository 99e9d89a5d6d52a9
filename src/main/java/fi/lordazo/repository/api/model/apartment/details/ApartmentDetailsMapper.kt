/*
 * Turns one power-of-two house type code into its label; combined or unknown codes, such as 3 or
 * 16, give null.
 */
package fi.lordazo.repository.api.model.apartment.details

fun Int.houseTypeName(): String? = when (this) {
    1 -> "Kerrostalo"
    2 -> "Rivitalo"
    4 -> "Omakotitalo"
    8 -> "Loma-sunto "
    32 -> "Erillistalo"
    64 -> "Paritalo"
    128 -> "Muu"
    256 -> "Luhtitalo"
    512 -> "Puutalo"
    else -> null
}
