/*
 * Snapshots the layout scope's container into a new constraint set each time it is invoked. The
 * first snapshot is stored in both states, and later ones go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

internal class CloneConstraintSetAction(

    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,

    private val state: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,

    private val currentSet: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,

    private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>

) : () -> Unit {

    override fun invoke() {

        val newSet = androidx.constraintlayout.compose.RawConstraintSet(
            scope.containerObject.clone()
        )

        // A send needs both states to be non-null; if either is null, the new set replaces both.
        if (
            state.value != null &&
            currentSet.value != null
        ) {

            // trySend never suspends, and its result is not checked here.
            channel.trySend(newSet)

        } else {

            state.value = newSet

            currentSet.value = state.value

        }

    }

}
