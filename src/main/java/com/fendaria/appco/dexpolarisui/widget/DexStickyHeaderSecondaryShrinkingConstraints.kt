/*
 * Works as a constrain block for ConstraintLayout, because it is a Function1 over ConstrainScope.
 * Each call writes the same size and links onto the scope it is given.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda
import app.ui.MarkerAnnotation

// Places a full-width 2dp element directly below the header.
@MarkerAnnotation
public class DexStickyHeaderSecondaryShrinkingConstraints(val header: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // With start and end both linked to the parent, matchParent stretches the element across
        // the full parent width.
        scope.width = Dimension.matchParent
        scope.height = Dimension.value(2.dp)
        // No margin is given, so the top edge sits flush against the bottom of the header
        // reference.
        scope.top.linkTo(this@DexStickyHeaderSecondaryShrinkingConstraints.header.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
