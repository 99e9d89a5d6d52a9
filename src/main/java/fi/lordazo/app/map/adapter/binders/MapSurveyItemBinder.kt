/*
 * Renders the map list's survey prompt row as a Compose view driven by the survey prompt view
 * model's state. One LiveData made from the view model's viewState is shared by all holders. Each
 * holder observes it while attached and redraws its Compose content on every state. Each attach
 * also reports the survey as shown again.
 */
package fi.lordazo.app.map.adapter.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptListener
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.map.adapter.MapListItem
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.base.extensions.getScreenType
import fi.lordazo.databinding.LayoutComposeViewBinding
import fi.lordazo.ui.compose.util.extensions.setThemedContent
import fi.lordazo.ui.compose.util.screen.type.ScreenType

internal class MapSurveyItemBinder(
    dataProvider: SurveyPromptViewModel,
    listener: SurveyPromptViewModel,
) : ItemViewBinder<MapListItem.Survey, MapSurveyItemBinder.Holder>() {

    val listener: SurveyPromptListener = listener

    /**
     * Built once per binder, so every holder observes the same LiveData.
     */
    private val stateLiveData = dataProvider.viewState.asLiveData()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutComposeViewBinding.inflate(inflater, parent)
        binding.composeView.apply {
            updateLayoutParams {
                // Outside horizontal tablets the Compose view fills the parent's height; on
                // horizontal tablets it keeps the inflated height.
                if (parent.context.getScreenType() != ScreenType.TabletHorizontal) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, item: MapListItem.Survey) {
        // No-op
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        // observeForever has no lifecycle, so the removal on detach is what stops off-screen
        // holders from receiving states.
        stateLiveData.observeForever(holder.observer)
        listener.onSurveyShown()
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        stateLiveData.removeObserver(holder.observer)
    }

    internal inner class Holder(val binding: LayoutComposeViewBinding) :
        RecyclerView.ViewHolder(binding.composeRoot) {

        /**
         * Kept as one instance per holder so removeObserver on detach gets the same object that
         * was added.
         */
        val observer = Observer<SurveyState>(::onChanged)

        private fun onChanged(state: SurveyState) {
            binding.composeView.setThemedContent {
                MapSurveyView(
                    state = state,
                    listener = listener
                )
            }
        }
    }
}
