/*
 * Acts as one function object whose behaviour is fixed by the integer key given at construction.
 * Each call casts its input to the type that key expects, so a null or wrong-typed input throws
 * ClassCastException or NullPointerException. The result is a field of the input, a converted
 * value, a modified copy, or Unit after a side effect. Keys 16 to 19 build further instances of
 * this class with keys 20 to 23 and pass them on as Int-to-Int functions, so those branches depend
 * on later branches of the same when.
 */
package app.mapping

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.m
import androidx.compose.animation.p
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import fi.lordazo.analytics.events.model.JobEmploymentTypeAnalyticsModel
import fi.lordazo.analytics.events.model.JobTypeAnalyticsModel
import fi.lordazo.app.contact.confirmation.util.model.ContactMessageSentViewState
import fi.lordazo.app.contact.form.validation.ContactFormValidationErrors
import fi.lordazo.app.feedback.util.model.FeedbackFormErrors
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.base.navigation.defaultTween
import fi.lordazo.database.migration.version.v16.InternalValuesMigrationToVersion16
import fi.lordazo.database.model.apartment.PreviousApartmentSearchEntity
import fi.lordazo.database.model.job.PreviousJobSearchEntity
import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.model.job.list.JobCard
import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobTaskArea
import fi.lordazo.domain.model.job.params.JobType
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFields
import io.realm.kotlin.MutableRealm
import kotlin.NoWhenBranchMatchedException
import java.util.concurrent.TimeUnit

/**
 * @param preKey selects the mapping that [invoke] applies
 * */
class ModelMapper(
    val preKey: Int,
) : (Any?) -> Any? {

    /**
     * The when covers every Int only through its else branch, so any key outside 0 to 28,
     * including negatives, reads the input as a JobCard and returns its id.
     */
    override fun invoke(
        obj: Any?,
    ): Any? =
        when (preKey) {
            0 -> {
                (obj as JobTaskArea)
                    .name
            }

            1 -> {
                (obj as JobSearchLocation)
                    .name
            }

            2 -> {
                // The choice goes by ordinal position rather than by constant, so reordering or
                // inserting JobType constants changes the result. For example, ordinal 2 yields
                // PaidByTheHour's value, and any ordinal of 4 or more throws
                // NoWhenBranchMatchedException.
                when ((obj as JobType).ordinal) {
                    0 -> JobTypeAnalyticsModel.FullTime
                    1 -> JobTypeAnalyticsModel.PartTime
                    2 -> JobTypeAnalyticsModel.PaidByTheHour
                    3 -> JobTypeAnalyticsModel.Other
                    else -> throw NoWhenBranchMatchedException()
                }
                    .value
            }

            3 -> {
                // This works by the same ordinal rule over seven positions: ordinal 5 yields
                // Freelancer's value, and 7 or more throws.
                when ((obj as EmploymentType).ordinal) {
                    0 -> JobEmploymentTypeAnalyticsModel.PermanentEmployment
                    1 -> JobEmploymentTypeAnalyticsModel.FixedTermEmployment
                    2 -> JobEmploymentTypeAnalyticsModel.SummerJob
                    3 -> JobEmploymentTypeAnalyticsModel.Internship
                    4 -> JobEmploymentTypeAnalyticsModel.Substitute
                    5 -> JobEmploymentTypeAnalyticsModel.Freelancer
                    6 -> JobEmploymentTypeAnalyticsModel.Other
                    else -> throw NoWhenBranchMatchedException()
                }
                    .value
            }

            // Returns whatever copy produces with surveyState set to Submitted. The other fields
            // are left as copy sets them.
            4 -> {
                (obj as ContactMessageSentViewState.Survey)
                    .copy(
                        surveyState = SurveyState.Submitted,
                    )
            }

            5 -> {
                // Keys 5 to 8 call the same helper and differ only in the fixed mask passed, so
                // the meaning of each mask is decided inside
                // ContactFormValidationErrors.copyWithMask.
                ContactFormValidationErrors.copyWithMask(
                    obj as ContactFormValidationErrors,
                    11,
                )
            }

            6 -> {
                ContactFormValidationErrors.copyWithMask(
                    obj as ContactFormValidationErrors,
                    14,
                )
            }

            7 -> {
                ContactFormValidationErrors.copyWithMask(
                    obj as ContactFormValidationErrors,
                    13,
                )
            }

            8 -> {
                ContactFormValidationErrors.copyWithMask(
                    obj as ContactFormValidationErrors,
                    7,
                )
            }

            // Keys 9 to 13 do the same for FeedbackFormErrors. Keys 11 and 13 pass the same mask,
            // 30, so they return equal results for equal input.
            9 -> {
                FeedbackFormErrors.copyWithMask(
                    obj as FeedbackFormErrors,
                    23,
                )
            }

            10 -> {
                FeedbackFormErrors.copyWithMask(
                    obj as FeedbackFormErrors,
                    29,
                )
            }

            11 -> {
                FeedbackFormErrors.copyWithMask(
                    obj as FeedbackFormErrors,
                    30,
                )
            }

            12 -> {
                FeedbackFormErrors.copyWithMask(
                    obj as FeedbackFormErrors,
                    27,
                )
            }

            13 -> {
                FeedbackFormErrors.copyWithMask(
                    obj as FeedbackFormErrors,
                    30,
                )
            }

            14 -> {
                // Only checks that obj is a String, throwing if it is not, and returns Unit
                // whatever the string holds.
                obj as String
                Unit
            }

            15 -> {
                // Every argument besides obj is a constant, so two calls give different results
                // only through the input's own fields.
                SaveSearchFields.copyWithMask(
                    obj as SaveSearchFields,
                    null,
                    false,
                    false,
                    false,
                    null,
                    "",
                    63,
                )
            }

            16 -> {
                obj as AnimatedContentTransitionScope<*>
                // Keys 16 and 18 call m, and keys 17 and 19 call p. Each pairs defaultTween with a
                // mapper: 20 and 23 leave the value as is, while 21 and 22 negate it. The cast to
                // (Int) -> Int succeeds because function types are erased at runtime. The nested
                // invoke then casts each argument to Int.
                m(
                    defaultTween,
                    ModelMapper(
                        preKey = 20,
                    ) as (Int) -> Int,
                )
            }

            17 -> {
                obj as AnimatedContentTransitionScope<*>
                p(
                    defaultTween,
                    ModelMapper(
                        preKey = 21,
                    ) as (Int) -> Int,
                )
            }

            18 -> {
                obj as AnimatedContentTransitionScope<*>
                m(
                    defaultTween,
                    ModelMapper(
                        preKey = 22,
                    ) as (Int) -> Int,
                )
            }

            19 -> {
                obj as AnimatedContentTransitionScope<*>
                p(
                    defaultTween,
                    ModelMapper(
                        preKey = 23,
                    ) as (Int) -> Int,
                )
            }

            20 -> {
                (obj as Int)
            }

            // Negates the value, so 300 becomes -300. Int.MIN_VALUE overflows and stays
            // Int.MIN_VALUE.
            21 -> {
                -(obj as Int)
            }

            22 -> {
                -(obj as Int)
            }

            23 -> {
                (obj as Int)
            }

            // The argument is 12 hours in seconds, 43200. The builder is changed in place and Unit
            // is returned rather than the builder.
            24 -> {
                (obj as FirebaseRemoteConfigSettings.Builder)
                    .a(
                        TimeUnit.HOURS.toSeconds(12),
                    )
                Unit
            }

            // Returns true only when the entity's id is contained in
            // InternalValuesMigrationToVersion16.lineOfBusinessEntities.
            25 -> {
                (obj as SavedJobSearchLineOfBusinessEntity)
                    .id
                    .let(InternalValuesMigrationToVersion16.lineOfBusinessEntities::contains)
            }

            26 -> {
                // MutableRealm is the receiver Realm gives inside a write transaction, so this key
                // only works when invoked from within one. Each delete removes every stored object
                // of that class: apartment searches first, then job searches.
                with(obj as MutableRealm) {
                    delete(
                        PreviousApartmentSearchEntity::class,
                    )

                    delete(
                        PreviousJobSearchEntity::class,
                    )
                }
                Unit
            }

            27 -> {
                (obj as List<*>)
                    .toHashSet()
            }

            28 -> {
                (obj as ApartmentCard)
                    .apartmentId
            }

            else -> {
                (obj as JobCard)
                    .id
            }
        }
}
