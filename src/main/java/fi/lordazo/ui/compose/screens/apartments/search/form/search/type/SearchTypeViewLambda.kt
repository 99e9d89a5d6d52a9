/*
 * Preview that shows SearchTypeView in a Column, using a default form model and a SearchTypeAction
 * instance as the change callback.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.search.type

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fi.lordazo.ui.compose.screens.apartments.search.form.ApartmentSearchFormCombinedUiModel

@Preview
@Composable
private fun SearchTypeViewLambda() {
    Column {
        SearchTypeView(
            model = ApartmentSearchFormCombinedUiModel(),
            onSearchTypeChange = SearchTypeAction(),
        )
    }
}
