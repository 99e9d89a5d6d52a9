package fi.lordazo.app.splash

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Declares no members and takes no constructor parameters.
 */
@StabilityInferred
class SplashBackgroundFactory
