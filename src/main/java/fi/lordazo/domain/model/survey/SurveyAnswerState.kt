/*
 * Two answer states, open or complete, without attached values.
 */
package fi.lordazo.domain.model.survey

enum class SurveyAnswerState {
    OPEN,
    COMPLETE,
}
