/*
 * Applies the gallery's returned index to the details screen. It stores the index in the view
 * model and moves the pager there without animation; a missing extra gives 0, and a result with no
 * data changes nothing.
 */
package fi.lordazo.app.details.apartment

import androidx.activity.result.ActivityResult

internal class ImageGalleryResultCallback(private val receiver: ApartmentDetailsActivity) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.data != null) {
            val newImageIndex =
                result.data?.getIntExtra("result_current_index", 0) ?: 0
            receiver.viewModel.galleryIndex = newImageIndex
            receiver.viewManager.imagesViewPager.setCurrentItem(receiver.viewModel.galleryIndex, false)
        }
    }
}
