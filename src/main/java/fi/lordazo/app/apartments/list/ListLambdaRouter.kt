/*
 * Bundles many unrelated single-argument callbacks into one class: each instance stores a kind
 * code plus two captured values, owner and extra, and invoke switches on kind to cast them and p1
 * to the types that branch expects. Branches cover popup sort selection, survey and feedback
 * state, email validation, screen exit, push notification text, deleting seen jobs inside a Realm
 * write, search form choices and focus handling, and opening a live Realm. Most branches return
 * Unit, while kinds 1 and 2 return updated survey content, kind 7 a String and the fallback a
 * Pair. A kind paired with values of the wrong types fails with ClassCastException only when
 * invoke runs.
 */
package fi.lordazo.app.apartments.list

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import fi.lordazo.app.RegEx
import fi.lordazo.app.contact.confirmation.ContactMessageSentViewModel
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.feedback.util.model.FeedbackTopic
import fi.lordazo.app.jobs.list.base.BaseJobListActivity
import fi.lordazo.app.saved.searches.form.apartments.add.email.dialog.AddEmailDialogFragment
import fi.lordazo.app.search.results.jobs.sort.JobSearchSortLabelResolver
import fi.lordazo.app.survey.util.SecondSurveyTitleResolver
import fi.lordazo.app.survey.util.model.SurveyPart
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.activity.ScreenAnimation
import fi.lordazo.database.model.job.SeenJobEntity
import fi.lordazo.database.seen.RealmSeenJobsDatabaseManager
import fi.lordazo.databinding.DialogAddEmailBinding
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.push.notifications.PushNotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.ui.compose.screens.apartments.search.form.apartment.type.BuildingTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.habitation.HabitationUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.lot.type.LotTypeUiModel
import fi.lordazo.ui.compose.screens.apartments.search.form.vacation.house.type.VacationHouseTypeUiModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.b
import io.realm.kotlin.internal.FrozenRealmReferenceImpl
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.interop.LiveRealmT
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmObject

/**
 * Single-argument callback that runs one of several actions, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
public class ListLambdaRouter : Function1<Any?, Any?> {
   /**
    * Selects the branch in invoke: values 0 to 15 each have their own branch, and any other value
    * falls through to the Realm-opening branch.
    */
   @JvmField
   public val kind: Int

   /**
    * Second captured value, typed by kind, for example a callback, a SurveyRate, a Context or a
    * set of job ids.
    */
   @JvmField
   public val extra: Any?

   @JvmField
   public val owner: Any?

   public constructor(kind: Int, owner: Any?, extra: Function1<*, *>) {
      // Takes kind first and accepts only a Function1 as extra; apart from that it stores the same
      // three values as the other constructor.
      this.kind = kind
      this.extra = extra
      this.owner = owner
   }

   /**
    * Used where extra need not be a function, such as a rate or an activity; here owner comes
    * before kind.
    */
   public constructor(owner: Any?, kind: Int, extra: Any?) {
      this.kind = kind
      this.owner = owner
      this.extra = extra
   }

   public override fun invoke(p1: Any?): Any? {
      when (this.kind) {
         0 -> {
            // The popup is dismissed before the click callback receives the selected item p1.
            val window = this.owner as PopupWindow
            val onClick = this.extra as Function1<Any?, Any?>
            window.dismiss()
            onClick.invoke(p1)
            return Unit
         }
         1 -> {
            val model = this.owner as ContactMessageSentViewModel
            val rate = this.extra as SurveyRate
            val content = p1 as SurveyState.Content
            // The second survey title depends on the chosen rate and on the survey content taken
            // from the model's view state.
            val title = model.secondSurveyTitleResolver.resolveTitle(
               rate,
               ContactMessageSentViewModel.getSurveyContent(model.viewState)
            )
            // Returns a copy of the incoming content switched to the message part and carrying the
            // chosen rate.
            return content.copy(SurveyPart.Message(title), rate)
         }
         2 -> {
            val model = this.owner as SurveyPromptViewModel
            val rate = this.extra as SurveyRate
            val content = p1 as SurveyState.Content
            val resolver: SecondSurveyTitleResolver = model.secondSurveyTitle
            // Unlike kind 1, this reads the current view state directly, so a state other than
            // SurveyState.Content makes the cast throw.
            val title = resolver.resolveTitle(rate, model.viewState.value as SurveyState.Content)
            return content.copy(SurveyPart.Message(title), rate)
         }
         3 -> {
            val onFeedbackTopicChanged = this.extra as Function1<Any?, Any?>
            val topic = this.owner as FeedbackTopic
            // A checked box selects this topic, and an unchecked one passes null so the selection
            // is cleared.
            onFeedbackTopicChanged.invoke(if (p1 as Boolean) topic else null)
            return Unit
         }
         4 -> {
            val window = this.owner as PopupWindow
            val activity = this.extra as BaseJobListActivity
            val sort = p1 as JobSort
            // Order matters: the popup closes first, then the visible sort label changes, then the
            // view model is told of the new sort.
            window.dismiss()
            activity.viewManager.sortLabel.setText(JobSearchSortLabelResolver.getLabelResId(sort))
            activity.viewModel.onSortSelected(sort)
            return Unit
         }
         5 -> {
            val binding = this.owner as DialogAddEmailBinding
            val fragment = this.extra as AddEmailDialogFragment
            val email = p1 as String
            val addButton: View = binding.addButton
            fragment.viewModel
            // An empty string disables the button without running the regex, because && stops at
            // the length check.
            addButton.isEnabled = email.length > 0 && RegEx.EMAIL.matches(email)
            return Unit
         }
         6 -> {
            val activity = this.owner as BaseActivity
            val exitAnim = this.extra as ScreenAnimation
            // The activity is finished first and the exit animation is applied afterwards.
            activity.finish()
            activity.applyScreenAnimation(exitAnim)
            return Unit
         }
         7 -> {
            // Owner is unused here. Exactly one item takes the message without arguments;
            // otherwise the count is passed as text, so an itemCount of 5 becomes the argument
            // "5".
            val context = this.extra as Context
            val data = p1 as PushNotificationData
            val count = data.itemCount
            // Notification types are told apart by their position in the enum
            val text: String = when (data.notificationType.ordinal) {
               0 -> {
                  // The cast throws if a notification at this position carries an event type from
                  // another family.
                  val type = data.notificationEventType as ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType
                  when (type) {
                     is ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType ->
                        if (count == 1) {
                           context.getString(2131886769)
                        } else {
                           context.getString(2131886771, count.toString())
                        }
                     is ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType ->
                        if (count == 1) {
                           context.getString(2131886800)
                        } else {
                           context.getString(2131887129, count.toString())
                        }
                     else -> throw NoWhenBranchMatchedException()
                  }
               }
               // These positions yield an empty string rather than a message.
               1, 3 -> ""
               2 ->
                  if (count == 1) {
                     context.getString(2131886772)
                  } else {
                     context.getString(2131886773, count.toString())
                  }
               else -> throw NoWhenBranchMatchedException()
            }
            return text
         }
         8 -> {
            val manager = this.owner as RealmSeenJobsDatabaseManager
            val idsToRemove = this.extra as Set<Any?>
            val realm = p1 as MutableRealm
            // Entities are read from the manager's own realm, not from the write realm p1, which
            // is why each one may be re-fetched before deletion.
            val entities = manager.realm.query(SeenJobEntity::class, "TRUEPREDICATE").find()
            // Matches are collected first and deleted in a second loop; with an empty id set
            // nothing is deleted.
            val toRemove = ArrayList<SeenJobEntity>()
            for (entity in entities) {
               if (idsToRemove.contains(entity.jobId)) {
                  toRemove.add(entity)
               }
            }
            for (entity in toRemove) {
               var target: RealmObject = entity
               // When b() is true, the entity is swapped for its latest version in the write
               // realm, and it is skipped if that lookup returns null.
               if (target.b()) {
                  target = realm.findLatest(target) ?: continue
               }
               realm.delete(target)
            }
            return Unit
         }
         9 -> {
            // Kinds 9, 10, 12 and 14 ignore p1 and pass the captured option to the matching form
            // callback.
            val onBuildingTypeChange = this.extra as Function1<Any?, Any?>
            val type = this.owner as BuildingTypeUiModel
            onBuildingTypeChange.invoke(type)
            return Unit
         }
         10 -> {
            val onHabitationChange = this.extra as Function1<Any?, Any?>
            val type = this.owner as HabitationUiModel
            onHabitationChange.invoke(type)
            return Unit
         }
         11 -> {
            val onInputHasFocus = this.owner as Function0<*>
            val hasLocationInputFocus = this.extra as MutableState<Boolean>
            val focused = p1 as Boolean
            // The focus callback runs only on gaining focus, while the state always takes the
            // latest value.
            if (focused) {
               onInputHasFocus.invoke()
            }
            hasLocationInputFocus.value = focused
            return Unit
         }
         12 -> {
            val onLotTypeChange = this.extra as Function1<Any?, Any?>
            val type = this.owner as LotTypeUiModel
            onLotTypeChange.invoke(type)
            return Unit
         }
         13 -> {
            val focusManager = this.owner as FocusManager
            // Focus is cleared with force set to true; a null controller means only the focus is
            // changed.
            val controller = this.extra as SoftwareKeyboardController?
            focusManager.clearFocus(true)
            controller?.b()
            return Unit
         }
         14 -> {
            val onVacationHouseTypeChange = this.extra as Function1<Any?, Any?>
            val type = this.owner as VacationHouseTypeUiModel
            onVacationHouseTypeChange.invoke(type)
            return Unit
         }
         15 -> {
            val onFocusChanged = this.extra as Function1<Any?, Any?>
            val hasFocus = this.owner as MutableState<Boolean>
            val focusState = p1 as FocusState
            // The callback and hasFocus receive the same value read from the focus state.
            onFocusChanged.invoke(focusState.d())
            hasFocus.value = focusState.d()
            return Unit
         }
         else -> {
            // Fallback for any other kind: owner is a native config pointer, extra the RealmImpl
            // and p1 a scheduler pointer.
            val configPtr = this.owner as NativePointer<*>
            val realm = this.extra as RealmImpl
            val scheduler = p1 as NativePointer<*>
            val opened = RealmInterop.C(configPtr, scheduler)
            val realmPointer = opened.first as NativePointer<LiveRealmT>
            // The second element of the result is returned unchanged as the second member of the
            // Pair.
            val fileCreated = opened.second as Boolean
            val reference = LiveRealmReference(realm, realmPointer)
            // The frozen reference is created before the live realm is closed, and it is what the
            // caller receives.
            val frozenReference: FrozenRealmReferenceImpl = reference.b(realm)
            reference.T()
            // Close the live realm; only the frozen snapshot is handed back
            realmcJNI.realm_close(RealmInterop.a(reference.D()))
            return Pair(frozenReference, fileCreated)
         }
      }
   }
}
