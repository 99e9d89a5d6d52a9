package fi.lordazo.app.apartments.form.util.provider

import javax.inject.Inject
import fi.lordazo.ui.util.text.TextValueUiModel

class SearchButtonTitleProvider @Inject constructor() {
    fun createTitle(
        count: Int?,
        isFirstLoad: Boolean,
        hasNoErrors: Boolean,
    ): TextValueUiModel {
        // The first load wins even when a count is available. A null count falls back to the
        // generic title regardless of hasNoErrors.
        return if (isFirstLoad) {
            TextValueUiModel(2131886926)
        } else if (count != null && hasNoErrors) {
            TextValueUiModel(2131886970, count, count)
        } else {
            TextValueUiModel(2131887008)
        }
    }
}
