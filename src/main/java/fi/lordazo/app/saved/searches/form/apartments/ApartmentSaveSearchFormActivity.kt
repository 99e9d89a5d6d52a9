/*
 * Launches and hosts the save-search form for apartment searches. start packs an optional
 * saved-search id and save-search params into an intent, and onCreate reads them back and renders
 * SaveSearchFormScreen, with the initial name taken from the injected resolver. Screen callbacks
 * handle going back, reopening the apartment search form in edit mode, and, after a successful
 * save, showing a confirmation message and closing with an animation.
 */
package fi.lordazo.app.saved.searches.form.apartments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.R
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.getLongOrNull
import fi.lordazo.base.extensions.setThemedContent
import fi.lordazo.base.extensions.setupWindow
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.model.save.search.SaveSearchParams
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class ApartmentSaveSearchFormActivity : Hilt_ApartmentSaveSearchFormActivity() {

    @Inject
    lateinit var searchNameResolver: SavedApartmentSearchNameResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because the generated Hilt base injects
        // searchNameResolver during it and the content below reads that field.
        super.onCreate(savedInstanceState)

        setupWindow()

        setThemedContent {
            // Read as nullable, so a launch without the id extra still opens the form, with no id.
            val savedSearchId = intent.getLongOrNull(EXTRA_SAVED_SEARCH_ID)
            // Typed lookup on newer API levels, unchecked lookup with a safe cast on older ones
            val saveSearchParams = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // The class-typed lookup returns null when the extra is missing or holds another
                // type.
                intent.getParcelableExtra(EXTRA_SAVE_SEARCH_PARAMS, SaveSearchParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_SAVE_SEARCH_PARAMS) as? SaveSearchParams
            }

            // The id and params arrive here as null when their extras are absent.
            SaveSearchFormScreen(
                searchId = savedSearchId,
                params = saveSearchParams,
                initialSearchName = searchNameResolver.getSearchName(context = this),
                goBack = onBackPressedDispatcher::onBackPressed,
                editSearch = {
                    ApartmentSearchFormActivity.start(this, isEditingSavedSearch = true)
                },
                savingSearchCompleted = {
                    messagePublisher?.showMessage(MessageData(messageResId = R.string.save_search_information_saved_succesfully))
                    finishWithAnimation()
                },
            )
        }
    }

    companion object {

        /**
         * Both keys are shared by start and onCreate, so renaming one side alone would make
         * onCreate read null.
         */
        private const val EXTRA_SAVED_SEARCH_ID = "extra_saved_search_id"
        private const val EXTRA_SAVE_SEARCH_PARAMS = "extra_save_search_params"

        /**
         * Starts [ApartmentSaveSearchFormActivity].
         *
         * @param context Context from which the activity is launched.
         * @param searchId Optional to edit an existing saved search.
         * @param params Parameters for creating or updating a saved search.
         */
        fun start(
            context: Context,
            searchId: Long?,
            params: SaveSearchParams?,
        ) {
            val intent = Intent(context, ApartmentSaveSearchFormActivity::class.java).apply {
                // The id is stored only when non-null.
                searchId?.let { id ->
                    putExtra(EXTRA_SAVED_SEARCH_ID, id)
                }
                // Params are put even when null, which onCreate then reads back as null.
                putExtra(EXTRA_SAVE_SEARCH_PARAMS, params)
            }

            context.startActivity(intent)
        }
    }
}
