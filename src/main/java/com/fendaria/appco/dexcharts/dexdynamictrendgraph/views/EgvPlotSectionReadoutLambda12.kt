/*
 * Supplies a semantics lambda that sets the same fixed content description on every receiver it is
 * applied to.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val EgvPlotSectionReadoutLambda12 = { semantics: SemanticsPropertyReceiver ->
    semantics.contentDescription = "placeholder"
}
