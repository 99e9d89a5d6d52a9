package fi.lordazo.app.apartments.form.util.provider

import fi.lordazo.ui.util.text.TextValueUiModel

class SearchButtonTitleProvider {
    public companion object {
        @JvmStatic
        public fun createTitle(
            desktopCount: Int?,
            isDefaultState: Boolean,
            isDesktopCountComp: Boolean,
        ): TextValueUiModel {
            val count: Any?
            count = desktopCount
            // The default state wins even when a count is available. A null count falls back to
            // the generic title regardless of isDesktopCountComp.
            return if (isDefaultState) {
                TextValueUiModel(2131886926)
            } else if (count != null && isDesktopCountComp) {
                TextValueUiModel(2131886970, count, count)
            } else {
                TextValueUiModel(2131887008)
            }
        }
    }
}
