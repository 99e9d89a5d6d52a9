package fi.lordazo.app.splash

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Declares no members and takes no constructor parameters.
 */
@StabilityInferred(parameters = 0)
class SplashBackgroundFactory
