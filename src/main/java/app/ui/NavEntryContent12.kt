/*
 * Renders a navigation entry by passing ComposableContentHolder a NavigateUpAction2 built from the
 * held controller. The work is wrapped in optional trace events. The scope and entry arguments are
 * never read.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class NavEntryContent12(private val controller: NavController) :
    Function4<@ParameterName(name = "targetScope") AnimatedContentScope, @ParameterName(name = "targetEntry") NavBackStackEntry, @ParameterName(name = "targetComposer") Composer, @ParameterName(name = "targetChanged") Int, Unit> {

    override operator fun invoke(
        targetScope: AnimatedContentScope,
        targetEntry: NavBackStackEntry,
        targetComposer: Composer,
        targetChanged: Int
    ) {
        // The trace start is recorded only while tracing runs, and it must be paired with the
        // guarded traceEventEnd below.
        if (isTraceInProgress()) {
            traceEventStart(
                -2133235200,
                targetChanged,
                -1,
                ""
            )
        }
        // A new NavigateUpAction2 is created on every call. Passing 0 as the flags gives the
        // callee no change information about its arguments.
        SheetsKt.ComposableContentHolder(
            NavigateUpAction2(controller),
            targetComposer,
            0
        )
        // This closes the trace section opened above, under the same guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
