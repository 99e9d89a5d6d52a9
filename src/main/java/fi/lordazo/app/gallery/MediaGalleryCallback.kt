package fi.lordazo.app.gallery

import android.app.Activity
import android.content.Intent

/**
 * Action 0 closes the gallery with the current image index as the result, any other action
 * goes back.
 */
class MediaGalleryCallback(
    private val activity: MediaGalleryActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // The result is set before finishing so the caller receives the shown image index
                // under "result_current_index".
                activity.setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        "result_current_index",
                        activity.viewModel.imagePosition
                    )
                )
                activity.finishWithAnimation()
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }

}
