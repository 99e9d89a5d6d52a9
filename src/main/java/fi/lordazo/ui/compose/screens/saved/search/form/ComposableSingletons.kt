/*
 * Provides one shared composable lambda that draws the save-search icon at 24 dp, taking its
 * drawable and description text from app resources.
 */
package fi.lordazo.ui.compose.screens.saved.search.form

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.lordazo.R

/**
 * As an object property, the lambda is built once and that same instance is handed to every
 * caller.
 */
internal object ComposableSingletons {
    // Icon shown in the save search form.
    val saveSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_settings_gear_checkmark),
            contentDescription = stringResource(R.string.save_search_title),
            modifier = Modifier.size(24.dp),
        )
    }
}
