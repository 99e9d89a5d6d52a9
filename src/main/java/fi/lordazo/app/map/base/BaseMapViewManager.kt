/*
 * Inflates the map screen layout, keeps its views as fields for other map classes to drive, and
 * then makes it the activity's content view. Drawing mode swaps the drawing layers in for the
 * toolbar and floating buttons. The draw button's icon and click action depend on whether an area
 * has already been drawn. onDrawingModeEnable must be assigned before any drawing method runs or
 * the draw button is clicked.
 */
package fi.lordazo.app.map.base

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible

import fi.lordazo.R
import fi.lordazo.app.map.multi.LordazoLinearSnapHelper
import androidx.compose.ui.platform.ComposeView
import fi.lordazo.app.map.multi.drawing.drawingTutorialPopupContent
import fi.lordazo.app.map.multi.drawing.DrawingViewManager
import fi.lordazo.base.ui.favorites.FavoriteFloatingActionButton
import fi.lordazo.base.ui.recycler.view.decoration.FirstLastItemDecoration
import fi.lordazo.base.ui.too.big.search.TooBigSearchView
import fi.lordazo.base.ui.toolbar.LordazoToolbar
import fi.lordazo.databinding.ActivityMapViewBinding

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class BaseMapViewManager(val activity: FragmentActivity) {

    var drawingEnabled = false

    var onMapModeChanged: (() -> Unit)? = null
    /**
     * This is lateinit, so calling setDrawingMode or clicking the draw button before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onDrawingModeEnable: (enable: Boolean) -> Unit
    /**
     * The draw button's click handler sets this to rerun updateDrawButton when an existing area is
     * being edited.
     */
    var onDrawingModeDisable: (() -> Unit)? = null

    internal val drawingViewManager: DrawingViewManager
    val snackbarContainer: CoordinatorLayout
    val toolbar: LordazoToolbar
    val mapFragment: SupportMapFragment
    val showFiltersButton: FloatingActionButton
    val horizontalProgress: MaterialProgressBar
    val showMapLayersButton: FloatingActionButton
    val locateButton: FloatingActionButton
    val navigateButton: FloatingActionButton
    val recyclerView: RecyclerView
    val fabButtons: Group
    val saveSearchButton: FavoriteFloatingActionButton
    val filtersEnabledView: View
    val tooBigSearchView: TooBigSearchView
    val showResultsOnTheListButton: MaterialButton
    val drawingTutorialPopup: ComposeView
    val resultTextView: TextView
    val drawButton: FloatingActionButton

    val mapSettingsLayout: ConstraintLayout
    val layerTabLayout: TabLayout
    val closeMapSettingsButton: ImageButton

    /**
     * The factory is called with selector 0 on the first read of value, and its result is cast to
     * LinearLayoutManager. ApartmentsScrollListener reads it to find the first visible card.
     */
    val layoutManager = lazy { MapViewManagerFactory(this, 0)() as LinearLayoutManager }

    /**
     * Despite its name, this holds the factory's result for selector 1, cast to
     * FirstLastItemDecoration.
     */
    val carouselLayoutManager = lazy { MapViewManagerFactory(this, 1)() as FirstLastItemDecoration }

    val snapHelper = LordazoLinearSnapHelper()

    init {
        // The binding is inflated without a parent and becomes the content view only at the end of
        // init.
        val binding = ActivityMapViewBinding.inflate(activity.layoutInflater)
        drawingViewManager = DrawingViewManager(binding)
        snackbarContainer = binding.snackbarContainer
        toolbar = binding.toolbar
        // The map fragment is found through the activity's fragment manager by view id, not
        // through the binding.
        mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        showFiltersButton = binding.showFiltersButton
        horizontalProgress = binding.horizontalProgress
        showMapLayersButton = binding.showMapLayersButton
        locateButton = binding.locateButton
        navigateButton = binding.navigateButton
        recyclerView = binding.recyclerView
        fabButtons = binding.fabButtons
        saveSearchButton = binding.saveSearchButton
        filtersEnabledView = binding.filtersEnabledView
        tooBigSearchView = binding.tooBigSearchView
        showResultsOnTheListButton = binding.showResultsOnTheListButton
        // The tutorial popup's Compose content is set once, here.
        drawingTutorialPopup = binding.drawingTutorialPopup.apply { setContent(drawingTutorialPopupContent) }
        resultTextView = binding.resultTextView
        // This is the same view instance as drawingViewManager's drawOnMapButton, so hiding or
        // restyling one changes the other.
        drawButton = drawingViewManager.drawOnMapButton

        mapSettingsLayout = binding.settingsLayout.root
        layerTabLayout = binding.settingsLayout.layerTabLayout
        closeMapSettingsButton = binding.settingsLayout.closeMapSettingsButton

        // The content view is set last, after every view field has been assigned.
        activity.setContentView(binding.root)
    }

    /**
     * Removes the toolbar's action views before it refreshes its buttons. The filters button stays
     * visible but is disabled and dimmed to alpha 0.3.
     */
    fun resetViews() {
        toolbar.binding.actionsContainer.removeAllViews()
        toolbar.updateButtons()
        showFiltersButton.apply {
            isEnabled = false
            alpha = 0.3f
        }
        showResultsOnTheListButton.hide()
        drawButton.hide()
        drawingTutorialPopup.hide()
        saveSearchButton.hide()
        horizontalProgress.hide()
    }

    /**
     * The callback runs before any view changes. Every view below gets the opposite visibility of
     * the drawing layers. For example, true shows the drawing layout and its buttons and hides the
     * toolbar, fab group, list button, save button and draw button.
     */
    fun setDrawingMode(enabled: Boolean) {
        onDrawingModeEnable(enabled)
        with(drawingViewManager) {
            drawing = enabled
            drawingLayout.setVisible(enabled)
            drawOnMapButtonsLayout.setVisible(enabled)
        }

        toolbar.setVisible(enabled.not())
        fabButtons.setVisible(enabled.not())
        showResultsOnTheListButton.setVisible(enabled.not())
        saveSearchButton.setVisible(enabled.not())
        drawButton.setVisible(enabled.not())
    }

    fun updateDrawButton() {
        // hasArea is captured when this method runs, and the click listener keeps that snapshot.
        // Call this method again whenever the drawn areas change.
        val hasArea = drawingViewManager.areaPointLists.isNotEmpty()
        val image = if (hasArea) {
            R.drawable.ic_edit_drawing
        } else {
            R.drawable.ic_draw_on_map
        }
        drawButton.setImageResource(image)
        drawButton.setOnClickListener {
            if (hasArea) {
                // With an existing area, only the callback is told, and no drawing layouts are
                // toggled here. The disable hook then refreshes this button once drawing ends.
                onDrawingModeEnable(true)
                onDrawingModeDisable = {
                    updateDrawButton()
                }
            } else {
                // With no area, setDrawingMode performs the full view switch into drawing mode.
                setDrawingMode(true)
            }
        }
    }
}
