/*
 * Shows a survey card in a result list by rendering Compose content into a ComposeView owned by
 * each row. The binder converts the view model's survey state to LiveData once, at construction.
 * Each holder owns an Observer that redraws the card whenever the state changes. Observation
 * starts when a row attaches to the window and stops when it detaches, which is why binding itself
 * does nothing.
 */
package fi.lordazo.app.search.results.binders.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptListener
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.survey.ShowSurvey
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.ui.compose.util.extensions.setThemedContent

import java.lang.ref.WeakReference

public class SurveyItemBinder(
    dataProvider: WeakReference<SurveyPromptViewModel>,
    surveyPromptListener: SurveyPromptListener?
) : ItemViewBinder<SurveyItem, SurveyItemBinder.Holder>() {

    private val surveyPromptListener: SurveyPromptListener? = surveyPromptListener

    /**
     * This is null if the view model reference was already cleared at construction; the binder
     * then never observes, and no card content is ever composed.
     */
    private val liveData: LiveData<SurveyState>? =
        dataProvider.get()?.viewState
            ?.asLiveData()

    /**
     * Nothing to bind here, because the item carries no data and all content comes from the
     * observed state.
     */
    override fun onBindViewHolder(holder: Holder, item: SurveyItem) = Unit

    // Starts observing the survey state and reports the survey as shown
    override fun onViewAttachedToWindow(holder: Holder) {
        // observeForever ignores lifecycles, so each add needs the matching removal on detach, or the
        // holder keeps receiving updates.
        liveData?.observeForever(holder.observer)
        // Reported on every attach, so a row that scrolls off and back on reports again.
        surveyPromptListener?.onSurveyShown()
    }

    // Stops observing the survey state
    override fun onViewDetachedFromWindow(holder: Holder) {
        liveData?.removeObserver(holder.observer)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val composeView = ComposeView(parent.context)
        return Holder(composeView)
    }

    public inner class Holder(public val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

        /**
         * Each new state replaces the whole composed content of this row's view.
         */
        val observer = Observer<SurveyState> { state ->
            composeView.setThemedContent {
                // Without a listener the survey could not be answered, so the card stays empty.
                surveyPromptListener?.let { listener ->
                    Card {
                        ShowSurvey(
                            state,
                            listener,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 32.dp)
                        )
                    }
                }
            }
        }
    }
}
