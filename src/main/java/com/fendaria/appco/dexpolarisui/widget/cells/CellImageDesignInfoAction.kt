/*
 * Registers the ConstraintLayout measurer as the semantics receiver's design-info provider, which
 * exposes that measurer's layout information through the semantics tree.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageDesignInfoAction(val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
