package app.survey;

import fi.lordazo.app.survey.SurveyListener;
import fi.lordazo.app.survey.SurveyViewKt;
import fi.lordazo.domain.model.survey.SurveyRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback for the survey view that always returns Unit.INSTANCE, so callers
 * never get a value.
 */
public final class SurveyRateAction implements Function0<Unit> {
    public final SurveyListener listener;
    // 0 is the submit action, 1 to 5 select a rating from WORST to BEST.
    public final int type;

    public SurveyRateAction(SurveyListener surveyListener, int i) {
        this.type = i;
        this.listener = surveyListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.type;
        SurveyListener surveyListener = this.listener;
        // Values 1 to 4 map to fixed ratings. Any other value, including negatives and numbers
        // above 5, also selects BEST.
        switch (i) {
            case 0:
                float height = SurveyViewKt.ratingBoxHeight;
                Unit unit = Unit.INSTANCE;
                // With a null listener every action returns without doing anything and does not
                // throw.
                if (surveyListener == null) {
                    return unit;
                }
                surveyListener.onSubmitClicked();
                return unit;
            case 1:
                float height2 = SurveyViewKt.ratingBoxHeight;
                Unit unit2 = Unit.INSTANCE;
                if (surveyListener == null) {
                    return unit2;
                }
                surveyListener.onRatingSelected(SurveyRate.WORST);
                return unit2;
            case 2:
                float height3 = SurveyViewKt.ratingBoxHeight;
                Unit unit3 = Unit.INSTANCE;
                if (surveyListener == null) {
                    return unit3;
                }
                surveyListener.onRatingSelected(SurveyRate.BAD);
                return unit3;
            case 3:
                float height4 = SurveyViewKt.ratingBoxHeight;
                Unit unit4 = Unit.INSTANCE;
                if (surveyListener == null) {
                    return unit4;
                }
                surveyListener.onRatingSelected(SurveyRate.NEUTRAL);
                return unit4;
            case 4:
                float height5 = SurveyViewKt.ratingBoxHeight;
                Unit unit5 = Unit.INSTANCE;
                if (surveyListener == null) {
                    return unit5;
                }
                surveyListener.onRatingSelected(SurveyRate.GOOD);
                return unit5;
            default:
                float height6 = SurveyViewKt.ratingBoxHeight;
                Unit unit6 = Unit.INSTANCE;
                if (surveyListener == null) {
                    return unit6;
                }
                surveyListener.onRatingSelected(SurveyRate.BEST);
                return unit6;
        }
    }
}
