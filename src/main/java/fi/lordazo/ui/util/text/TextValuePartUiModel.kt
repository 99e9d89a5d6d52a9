/*
 * Defines the pieces that TextValueUiModel joins into one string. A piece is a literal string, a
 * string resource with format arguments, or a quantity string resource with a quantity and
 * arguments. Each piece holds ids and arguments and turns into localized text only when resolve
 * gets a Context. Every piece is Parcelable, so a whole list of parts can be written and read
 * back.
 */
package fi.lordazo.ui.util.text

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class TextValuePartUiModel : Parcelable {
    abstract fun resolve(context: Context): String

    /**
     * Text gets its Parcelable code generated by Parcelize, while TextRes and PluralRes write and
     * read their fields by hand.
     */
    @Parcelize
    internal data class Text(
        private val text: String
    ) : TextValuePartUiModel() {
        override fun resolve(context: Context): String {
            return text
        }
    }

    /**
     * args is written with Parcel.writeList value by value, so every argument must be a type
     * Parcel can write, or writing throws a RuntimeException.
     */
    internal data class TextRes(
        @StringRes private val textResId: Int,
        private val args: List<Any?>
    ) : TextValuePartUiModel() {
        override fun resolve(context: Context): String {
            // Arguments are spread into the format call in list order, so the first element fills
            // the first placeholder.
            return context.getString(textResId, *args.toTypedArray())
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order is the id and then args, and createFromParcel must read in that same
            // order.
            parcel.writeInt(textResId)
            parcel.writeList(args)
        }

        companion object CREATOR : Parcelable.Creator<TextRes> {
            override fun createFromParcel(parcel: Parcel): TextRes {
                return TextRes(
                    textResId = parcel.readInt(),
                    args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcel.readArrayList(Any::class.java.classLoader, Any::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        parcel.readArrayList(Any::class.java.classLoader)
                    }).orEmpty()
                )
            }

            override fun newArray(size: Int): Array<TextRes?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal data class PluralRes(
        @PluralsRes private val pluralResId: Int,
        private val quantity: Int,
        private val args: List<Any?>
    ) : TextValuePartUiModel() {
        override fun resolve(context: Context): String {
            // quantity only picks the plural form for the locale and is not used as a format
            // argument. A resource that prints the count needs it in args too, for example
            // quantity 3 with args [3].
            return context.resources.getQuantityString(
                pluralResId,
                quantity,
                *args.toTypedArray()
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is id, quantity, args, matched by the reads in createFromParcel below.
            parcel.writeInt(pluralResId)
            parcel.writeInt(quantity)
            parcel.writeList(args)
        }

        companion object CREATOR : Parcelable.Creator<PluralRes> {
            override fun createFromParcel(parcel: Parcel): PluralRes {
                return PluralRes(
                    pluralResId = parcel.readInt(),
                    quantity = parcel.readInt(),
                    args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcel.readArrayList(Any::class.java.classLoader, Any::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        parcel.readArrayList(Any::class.java.classLoader)
                    }).orEmpty()
                )
            }

            override fun newArray(size: Int): Array<PluralRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
