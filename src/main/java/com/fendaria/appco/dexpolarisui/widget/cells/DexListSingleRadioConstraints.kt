/*
 * Pins an element to its parent's start edge and centres it vertically between the parent's top
 * and bottom. Its end stays unconstrained.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import app.ui.MarkerAnnotation

@MarkerAnnotation
private object DexListSingleRadioConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
