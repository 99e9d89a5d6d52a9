/*
 * Groups a screen's content list, loading indicator and error view, exposing the first two only as
 * generic views.
 */
package fi.lordazo.base.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eyalbira.loadingdots.LoadingDots
import fi.lordazo.base.ui.error.ErrorView

class LayerManager(
    contentContainer: RecyclerView,
    mainProgressBar: LoadingDots,
    val errorContainer: ErrorView
) {
    val contentContainer: ViewGroup = contentContainer
    val mainProgressBar: View = mainProgressBar
}
