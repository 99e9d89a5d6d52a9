/*
 * Handles a popup's dismissal: kind 0 invokes target as a no-argument function, and any other kind
 * resets a job list activity's sort icon.
 */
package fi.lordazo.app.apartments.list

import android.widget.PopupWindow
import fi.lordazo.R
import fi.lordazo.app.jobs.list.base.BaseJobListActivity

/**
 * Popup dismiss listener that runs one of two actions, selected by [kind].
 */
public class DismissRouter(
   @JvmField public val kind: Int,
   @JvmField public val target: Any?
) : PopupWindow.OnDismissListener {

   public override fun onDismiss() {
      when (this.kind) {
         0 -> {
            (this.target as Function0<*>).invoke()
         }
         else -> {
            // For any nonzero kind, target must be a BaseJobListActivity or the cast throws.
            val activity = this.target as BaseJobListActivity
            activity.viewManager.sortingImageView.setImageResource(R.drawable.ic_sort)
         }
      }
   }
}
