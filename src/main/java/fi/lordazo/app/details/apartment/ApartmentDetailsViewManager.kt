/*
 * Inflates the apartment details layout through view binding and sets it as the activity's
 * content, all inside the constructor, so creating an instance replaces the activity's content
 * view. The views the screen works with are exposed as fields. All of them are fixed at
 * construction except the header, footer and empty views. setContentVisibility switches the list,
 * its buttons and the loading dots.
 */
package fi.lordazo.app.details.apartment

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.eyalbira.loadingdots.LoadingDots
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.base.ui.error.ErrorView
import fi.lordazo.base.ui.error.ItemNotFoundView
import fi.lordazo.base.ui.recycler.view.NarrowRecyclerView
import fi.lordazo.base.ui.toolbar.ApartmentDetailsToolbar
import fi.lordazo.databinding.ActivityApartmentDetailsBinding

class ApartmentDetailsViewManager(
    activity: Activity
) {
    val appBarLayout: AppBarLayout

    val contactButton: MaterialButton
    val itemNotFound: ItemNotFoundView
    val errorView: ErrorView
    val progressBar: LoadingDots
    val recyclerView: NarrowRecyclerView
    /**
     * headerView, footerView and emptyView are set by the sticky header listener while the section
     * buttons stick at the top, and are null otherwise.
     */
    var headerView: View? = null
    var footerView: View? = null
    var emptyView: View? = null
    val imagePlaceholder: ImageView
    val imagesViewPager: ViewPager2
    val imageCounterTextView: TextView
    val apartmentDetailsContent: CoordinatorLayout
    val scrollUpButton: ImageButton

    val toolbar: ApartmentDetailsToolbar

    val snackbarContainer: CoordinatorLayout

    init {
        // Inflated with the activity's own inflater and no parent, then attached by setContentView
        // at the end of init.
        val binding = ActivityApartmentDetailsBinding.inflate(activity.layoutInflater)
        appBarLayout = binding.appBarLayout
        toolbar = binding.toolbar
        scrollUpButton = binding.scrollUpButton
        contactButton = binding.contactButton
        recyclerView = binding.recyclerView
        errorView = binding.errorView
        imageCounterTextView = binding.imageCounterTextView
        itemNotFound = binding.itemNotFound
        apartmentDetailsContent = binding.apartmentDetailsContent
        progressBar = binding.progressBar
        imagesViewPager = binding.imagesViewPager
        imagePlaceholder = binding.imagePlaceholder
        snackbarContainer = binding.snackbarContainer
        // The binding is not kept after init, so only the views copied into fields above are
        // reachable from this class.
        activity.setContentView(binding.root)
    }

    //region Public methods

    fun setContentVisibility(
        isVisible: Boolean = false,
        isLoadingVisible: Boolean = false
    ) {
        // Both flags default to false, so a call with no arguments hides everything. The two flags
        // are independent, so passing true for both shows the content and the loading dots
        // together.
        recyclerView.show(isVisible)
        scrollUpButton.show(isVisible)
        contactButton.show(isVisible)
        progressBar.show(isLoadingVisible)
    }

    //endregion
}
