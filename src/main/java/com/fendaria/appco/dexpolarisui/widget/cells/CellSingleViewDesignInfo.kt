/*
 * Semantics lambda that registers the held Measurer2 as the design-info provider of whatever
 * semantics receiver it is applied to, keeping no state beyond that measurer.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class CellSingleViewDesignInfo(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        setDesignInfoProvider(semanticsPropertyReceiver, measurer)
    }
}
