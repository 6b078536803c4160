/*
 * Builds a constraint block that spans an element from the parent's start to the start of lastId
 * and centres it vertically in the parent. invoke passes the ConstrainScope to handle, which
 * applies the links only in the matching branch.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TitleConstraintLambda(
    val lastId: ConstrainedLayoutReference
) : Function1<Any?, Any?> {

    // Applies the constraints; the branch taken depends on the runtime dispatch key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5815 -> {
                val scope = args[0] as ConstrainScope
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(lastId.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // With preferredWrapContent the width follows the content but may shrink when the
                // start and end links leave less room.
                scope.width = Dimension.preferredWrapContent
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? {
        return handle(165013, p1)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
