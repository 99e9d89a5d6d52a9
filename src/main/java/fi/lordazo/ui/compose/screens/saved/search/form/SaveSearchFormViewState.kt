/*
 * Holds what the save-search form renders: the field values, an optional error and the loading
 * button's state.
 */
package fi.lordazo.ui.compose.screens.saved.search.form

import android.os.Parcelable
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import fi.lordazo.ui.compose.views.error.ErrorTypeUiModel
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe a fresh form with default fields, a null errorType and an enabled button.
 */
@Parcelize
public data class SaveSearchFormViewState(
    val fields: SaveSearchFields = SaveSearchFields(),
    val errorType: ErrorTypeUiModel? = null,
    val loadingButtonState: LoadingButtonState = LoadingButtonState.ENABLED
) : Parcelable
