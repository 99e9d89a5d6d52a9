/*
 * Each part is literal text, a resource id with arguments, or a plural resource with a quantity.
 */
package fi.lordazo.domain.model.text

sealed class TextValuePart {
    data class Text(val text: String) : TextValuePart()
    data class TextRes(val textResId: Int, val args: List<Any>) : TextValuePart()
    data class PluralRes(val pluralResId: Int, val quantity: Int, val args: List<Any>) :
        TextValuePart()
}
