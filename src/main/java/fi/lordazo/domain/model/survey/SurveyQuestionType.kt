/*
 * Order matters: the survey repository maps each entry to element ordinal plus one.
 */
package fi.lordazo.domain.model.survey

enum class SurveyQuestionType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
}
