/*
 * Holds five composable lambdas that each render one fixed caption: Timeline Marker Interval, High
 * Threshold, Low Threshold, Y Axis Max and Y Axis Min. Each caption uses DexText in footnote1
 * regular textSecondary style. Each lambda is built once when the object initializes and is reused
 * on every read. None of them takes parameters, so a caption changes only by editing its literal
 * here.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

internal object ComposableSingletonsPreviewDebugOptionsKt {
    @JvmField
    val lambda1 = composableLambdaInstance(-17196192, false) @Composable {
        DexText(
            text = "Timeline Marker Interval",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }

    @JvmField
    val lambda2 = composableLambdaInstance(-92084983, false) @Composable {
        DexText(
            text = "High Threshold",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }

    @JvmField
    val lambda3 = composableLambdaInstance(-209721752, false) @Composable {
        DexText(
            text = "Low Threshold",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }

    /**
     * The Y axis captions use the same text style as the threshold captions, so all five labels
     * look alike.
     */
    @JvmField
    val lambda4 = composableLambdaInstance(1492339977, false) @Composable {
        DexText(
            text = "Y Axis Max",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }

    @JvmField
    val lambda5 = composableLambdaInstance(-1756311438, false) @Composable {
        DexText(
            text = "Y Axis Min",
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        )
    }
}
