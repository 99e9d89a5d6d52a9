/*
 * A Checkable image view that keeps its flag in a private field and copies it to the selected
 * state; the image is set once at creation and scaled to fit inside the bounds while keeping its
 * aspect ratio.
 */
package fi.lordazo.base.ui.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

class FavoriteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs, 0), Checkable {

    private var checkedState = false

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(2131165452)
    }

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        // Only the selected state changes here; the image resource is not set again.
        isSelected = checked
    }

    override fun toggle() {
        setChecked(!checkedState)
    }
}
