/*
 * Composable destination content that decodes the back-stack entry's arguments into an
 * AppEducationScreenWrapper and shows the instructions screen for the decoded screen name, passing
 * the cancel callback through.
 */
package app.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments

class NavEntryComposable(private val onCancelClick: () -> Unit) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Maps each declared argument name to its navigation type so decodeArguments knows how to
        // read each bundle value; an empty Bundle is used when the entry has no arguments.
        val bundle = buildMap {
            navBackStackEntry.destination.arguments.forEach {
                put(it.key, it.value.type)
            }
        }.let { decodeArguments(AppEducationScreenWrapper.serializer(), navBackStackEntry.arguments ?: Bundle(), it) }

       // The decoded screen name becomes the instructions screen's parameter.
       val silenceBolusInstructionParams = bundle.appEducationScreenName
        PenSyncHelper.InstructionsScreen(silenceBolusInstructionParams = silenceBolusInstructionParams, onCancelClick = onCancelClick)
    }
}
