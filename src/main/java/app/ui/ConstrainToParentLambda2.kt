/*
 * Pins a constrained element's top and start edges to those of its parent.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

@MarkerAnnotation
object ConstrainToParentLambda2 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
    }

}
