/*
 * Constraint block for one composable that spans the parent horizontally and places it below
 * another element.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinksBuilder(private val bottomReference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constraints: ConstrainScope) {
    val startAnchor = constraints.start
    startAnchor.linkTo(constraints.parent.start)
    val endAnchor = constraints.end
    endAnchor.linkTo(constraints.parent.end)
    val topAnchor = constraints.top
    // Links the top edge to bottomReference's bottom, so this element always sits directly beneath
    // that reference.
    topAnchor.linkTo(bottomReference.bottom)
  }
}
