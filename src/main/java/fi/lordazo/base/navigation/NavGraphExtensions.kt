/*
 * Registers Compose navigation destinations that slide horizontally. animatedComposable passes an
 * empty argument list to the private addComposableDestination, which wires all four transitions to
 * one shared tween. Forward navigation moves both screens left and back navigation moves them
 * right, so going back visibly reverses the motion.
 */
package fi.lordazo.base.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A 500 ms tween for IntOffset, since slide transitions animate pixel offsets; every transition
 * shares it.
 */
val defaultTween = tween<IntOffset>(500)

/**
 * Registers a route without arguments, with the slide transitions below.
 */
fun NavGraphBuilder.animatedComposable(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // With no arguments, routes registered this way cannot declare navigation arguments.
    this.addComposableDestination(route, arguments = emptyList(), content)
}

// Adds a composable destination with horizontal slide transitions for every direction.
private fun NavGraphBuilder.addComposableDestination(
    route: String,
    arguments: List<NamedNavArgument>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable(
        route,
        arguments = arguments,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, defaultTween)
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, defaultTween)
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, defaultTween)
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, defaultTween)
        },
        content = content,
    )
}
