/*
 * Holds display text as an ordered, mutable list of parts; addText and addTextRes append at the
 * end, so parts keep the order in which they were added.
 */
package fi.lordazo.domain.model.text

data class TextValue(
    val parts: MutableList<TextValuePart>,
) {
    /**
     * Starts with no parts, to be filled by the add methods.
     */
    constructor() : this(mutableListOf())
    constructor(textResId: Int, vararg args: Any) :
        this(mutableListOf(TextValuePart.TextRes(textResId, args.toList())))

    constructor(text: String) :
        this(mutableListOf(TextValuePart.Text(text)))

    fun addTextRes(textResId: Int, vararg args: Any) {
        parts.add(TextValuePart.TextRes(textResId, args.toList()))
    }

    fun addText(text: String) {
        parts.add(TextValuePart.Text(text))
    }
}
