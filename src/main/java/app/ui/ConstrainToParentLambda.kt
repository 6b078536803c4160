package app.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Lambda de constraints que vincula as bordas superior e inicial do elemento às do parent.
 */
object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        /** Configura os constraints de top e start para grudar nas bordas do parent. */
        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.start.linkTo(constraintScope.parent.start)
    }
}
