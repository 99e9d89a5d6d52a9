/*
 * Holds display text as an ordered list of parts and builds the final string only when resolve is
 * called with a Context. It gets that string by joining each part's own resolution with no
 * separator. The constructors take a single resource with arguments, a single literal string, or a
 * ready list of parts. The parts go to a Parcel as one list and come back through CREATOR, and
 * equality and hashing use that list.
 */
package fi.lordazo.ui.util.text

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class TextValueUiModel : Parcelable {
    private val parts: ImmutableList<TextValuePartUiModel>

    constructor(@StringRes textResId: Int, vararg args: Any) {
        parts = persistentListOf(
            TextValuePartUiModel.TextRes(
                textResId = textResId,
                args = args.toList()
            )
        )
    }

    constructor(text: String) {
        parts = persistentListOf(
            TextValuePartUiModel.Text(text = text)
        )
    }

    constructor(parts: List<TextValuePartUiModel>) {
        this.parts = parts.toImmutableList()
    }

    fun resolve(context: Context): String {
        // For example, parts Text("A") and Text("B") resolve to "AB", and an empty parts list
        // resolves to an empty string.
        return parts.joinToString(separator = "") { it.resolve(context) }
    }

    companion object CREATOR : Parcelable.Creator<TextValueUiModel> {
        override fun createFromParcel(parcel: Parcel): TextValueUiModel {
            return TextValueUiModel(
                parts = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The class loader of TextValuePartUiModel lets the Parcel find the part
                    // classes, and a null list becomes no parts.
                    parcel.readArrayList(
                        TextValuePartUiModel::class.java.classLoader,
                        TextValuePartUiModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    parcel.readArrayList(TextValuePartUiModel::class.java.classLoader) as ArrayList<TextValuePartUiModel>?
                }).orEmpty()
            )
        }

        override fun newArray(size: Int): Array<TextValueUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality compares parts by content, and the data-class parts compare by their fields, so
        // two separately built models with the same resource and arguments are equal.
        if (javaClass != other?.javaClass) return false
        other as TextValueUiModel
        return parts == other.parts
    }

    override fun hashCode(): Int {
        return parts.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(parts)
    }
}
