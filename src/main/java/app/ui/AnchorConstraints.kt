/*
 * Builds a ConstraintLayout constraint block that centers a composable horizontally in its parent
 * and anchors it vertically to a reference. The side is chosen from a MutableState flag, read each
 * time the block runs.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraints internal constructor(val reference: ConstrainedLayoutReference,
                                             val showBelow: MutableState<Boolean>) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // Centered horizontally; placed above the reference when set, below it otherwise.
        if (showBelow.value) {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            // Linking bottom to reference.top puts the element directly over the reference.
            scope.bottom.linkTo(reference.top)
        } else {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(reference.bottom)
        }
    }

}
