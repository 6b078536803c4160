/*
 * Holds five composable lambdas that each draw one fixed caption (MGDL, Value, Marker Text, Trend,
 * Event Type). Each caption uses DexText in the theme's footnote1 regular textSecondary style.
 * Because they are properties of an object, each lambda is created once when the object
 * initializes, and the same instance is returned on every read.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

internal object ComposableSingletonsAddPreviewDataDialogKt {
    /**
     * JvmField turns the lambda into a plain static field on the object, with no getter in front
     * of it.
     */
    @JvmField
    val lambda1 = composableLambdaInstance(-701443171, false) @Composable {
        DexText(text = "MGDL", style = DexPolarisUITheme.typography.footnote1.regular.textSecondary)
    }

    @JvmField
    val lambda2 = composableLambdaInstance(2147045254, false) @Composable {
        DexText(text = "Value", style = DexPolarisUITheme.typography.footnote1.regular.textSecondary)
    }

    @JvmField
    val lambda3 = composableLambdaInstance(-1623115931, false) @Composable {
        DexText(
            text = "Marker Text",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }

    @JvmField
    val lambda4 = composableLambdaInstance(2079386237, false) @Composable {
        DexText(text = "Trend", style = DexPolarisUITheme.typography.footnote1.regular.textSecondary)
    }

    @JvmField
    val lambda5 = composableLambdaInstance(691155468, false) @Composable {
        DexText(
            text = "Event Type",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }
}
