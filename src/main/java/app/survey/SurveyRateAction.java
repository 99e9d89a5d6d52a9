/*
 * Turns one survey button press into a listener call, where the stored type picks either the
 * submit callback or a rating callback with one SurveyRate value. As a Kotlin Function0, it fits
 * where a no-argument lambda returning Unit is expected, and each invoke repeats the same call.
 */
package app.survey;

import fi.lordazo.app.survey.SurveyListener;
import fi.lordazo.domain.model.survey.SurveyRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyRateAction implements Function0<Unit> {
    /**
     * May be null, in which case invoke does nothing but return Unit.
     */
    public final SurveyListener listener;
    // 0 is the submit action, 1 to 5 select a rating from WORST to BEST.
    public final int type;

    /**
     * Both values are stored without checks, so an out-of-range type is only resolved when invoke
     * runs.
     */
    public SurveyRateAction(SurveyListener surveyListener, int type) {
        this.type = type;
        this.listener = surveyListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Values 1 to 4 map to fixed ratings. Any other value, including negatives and numbers
        // above 5, also selects BEST.
        switch (type) {
            // Each branch checks the listener on its own, so a null listener makes every type a
            // no-op, submit included.
            case 0:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onSubmitClicked();
                return Unit.INSTANCE;
            case 1:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onRatingSelected(SurveyRate.WORST);
                return Unit.INSTANCE;
            case 2:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onRatingSelected(SurveyRate.BAD);
                return Unit.INSTANCE;
            case 3:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onRatingSelected(SurveyRate.NEUTRAL);
                return Unit.INSTANCE;
            case 4:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onRatingSelected(SurveyRate.GOOD);
                return Unit.INSTANCE;
            default:
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.onRatingSelected(SurveyRate.BEST);
                return Unit.INSTANCE;
        }
    }
}
