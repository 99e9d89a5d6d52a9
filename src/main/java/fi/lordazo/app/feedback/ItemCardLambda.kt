/*
 * Makes one of six item composable calls again; all six take an item, a boolean flag and a
 * callback-like extra. Kinds 0 to 4 select the topic row, the suspicious listing problem view, the
 * filter option, the apartment card header and the bottom bar item, and any other kind selects the
 * job card logo row. Each branch casts item and extra back to its target's types and passes the
 * captured changed value, with bit 0 set, through updateChangedFlags.
 */
package fi.lordazo.app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import fi.lordazo.app.feedback.util.model.FeedbackTopic
import fi.lordazo.app.report.ProblemItemSize
import fi.lordazo.app.report.ReportSuspiciousListingView
import fi.lordazo.app.report.ReportSuspiciousListingViewListener
import fi.lordazo.app.report.util.model.SuspiciousListingProblemPresentationModel
import fi.lordazo.app.search.results.apartments.filter.FilterOption
import fi.lordazo.app.search.results.apartments.filter.OptionSize
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardHeader
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.screens.apartments.card.cardImageSize
import fi.lordazo.ui.compose.screens.apartments.search.form.bottom.bar.BarHeight
import fi.lordazo.ui.compose.screens.apartments.search.form.bottom.bar.BottomBarItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.job.JobCardLogoRow
import fi.lordazo.ui.compose.views.job.JobCardLocationDate

/**
 * Recompose callback for item composables that take an item, a boolean flag and a callback;
 * [kind] selects which composable is re-invoked.
 */
public class ItemCardLambda(
    val item: Any,
    val flag: Boolean,
    val extra: Any,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the bottom bar variant with kind fixed to 4. The Function0 is stored as item and the
     * Modifier as extra, which is the layout branch 4 casts them back from.
     */
    constructor(
        changed: Int,
        extra: Modifier,
        item: Function0<*>,
        flag: Boolean,
    ) : this(item, flag, extra, changed, 4)

    /**
     * If kind does not match the stored types, the cast throws ClassCastException. Function casts
     * are not checked for their type arguments, so a mismatched lambda fails only when it is
     * called.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val topic = item as FeedbackTopic
                val function = extra as Function1<Any?, Unit>
                val minHeight: Float = MessageFieldMinHeight
                TopicRow(topic, flag, function, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val model = item as SuspiciousListingProblemPresentationModel
                // Here extra is a listener object rather than a function, unlike the other
                // branches except the bottom bar one, where it is a Modifier.
                val listener = extra as ReportSuspiciousListingViewListener
                val size: Float = ProblemItemSize
                ReportSuspiciousListingView(model, flag, listener, composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                val filterItem = item as FilterItem
                val function = extra as Function1<Any?, Unit>
                val optionSize: Float = OptionSize
                FilterOption(filterItem, flag, function, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                val model = item as ApartmentCardItemUiModel
                val function = extra as Function1<Any?, Unit>
                val imageSize: Float = cardImageSize
                ApartmentCardHeader(model, flag, function, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                val function = item as Function0<Unit>
                val modifier = extra as Modifier
                val barHeight: Float = BarHeight
                // The argument order differs from the other branches: flags come first, then the
                // composer, the modifier and the click function, with the boolean last.
                BottomBarItem(updateChangedFlags(changed or 1), composer, modifier, function, flag)
            }
            else -> {
                val jobItem = item as JobCardItem
                val function = extra as Function1<Any?, Unit>
                val locationDate: Float = JobCardLocationDate
                JobCardLogoRow(jobItem, flag, function, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
