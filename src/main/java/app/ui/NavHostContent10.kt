/*
 * Renders the insulin confirmation destination of a navigation graph. When invoked as a composable
 * content lambda, it decodes the typed route from the back stack entry's arguments. It then hands
 * that route, with the stored insets, callbacks and controller, to the screen shown for that
 * route.
 */
package app.ui

import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments

import kotlin.jvm.functions.Function4

internal class NavHostContent10(
    private val insets: WindowInsets,
    private val onNameChanged: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val controller: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        showEntry(p1, p2, p3, p4)
    }

    fun showEntry(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // A destination without arguments gets an empty Bundle, so decoding still runs instead of
        // failing on null.
        val args = entry.arguments ?: Bundle()
        // Maps each declared argument name to its NavType, which decodeArguments needs to read
        // values out of the Bundle.
        val type =
            entry.destination.arguments
                .associate { it.key to it.value.type }
        val decoded =
            InsulinConfirmation.serializer().decodeArguments(
                args,
                type,
            )
        NavigationPlans.show(
            ScreenRoute().screenName,
            composable = InsulinConfirmationLambda(decoded = decoded, insets = insets, onNameChanged = onNameChanged, onConfirm = onConfirm, onDismiss = onDismiss, onToggle = onToggle, controller = controller),
        )
    }
}
