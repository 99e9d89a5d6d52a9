/*
 * Answers the flag from a boolean resource read through the application context.
 */
package fi.lordazo.base.providers.tablet

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import fi.lordazo.base.R

class IsTabletProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : IsTabletProvider {
    /**
     * The resource is read on every access, so the value follows the current configuration.
     */
    override val isTablet: Boolean
        get() = context.resources.getBoolean(R.bool.is_tablet)
}
