package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.MarkerAnnotation

/**
 * The draw logic for the [Bar Swimlane][BarSwimlane]
 */
@MarkerAnnotation
object BarSwimlaneDrawLambda : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Only the children are drawn; this lane adds nothing over them.
        scope.drawContent()
    }
}
