package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Links the top to this anchor and the start and end to the parent.
 */
internal val ConstraintLayoutBaseScope.HorizontalAnchor.refTo: ConstrainScope.() -> Unit
  get() {
    return {
      top.linkTo(this@refTo)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
