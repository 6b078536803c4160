/*
 * Draws the text label of one navigation tab with DexText, showing the item's title. Its color
 * follows selection: textPrimary from the theme color scheme when selected, textSecondary
 * otherwise. The style comes from the theme typography's caption1.medium.textSecondary.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class TabLabelContent(private val testTag: String, private val index: Int, private val screen: BottomBarScreenItem, private val selected: Boolean) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "5C:I?:6Ky0=<88=0\u0012ZO\u00155J%RIMMR9;F@")
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the flags masked with 11 equal 2 while the composer is skipping.
        if (i and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-185369889, i, -1, "com.fendaria.appco.dexpolarisui.widget.DexNavigationBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DexNavigationBarComposable.kt:170)")
            }
            // The tag joins testTag, "_label_text_" and the position; testTag "nav" and index 2
            // give "nav_label_text_2". Items share one testTag, so only the index keeps their
            // label tags apart.
            val sb = StringBuilder()
            sb.append(testTag)
            sb.append("_label_text_")
            sb.append(index)
            val labelTag = sb.toString()
            val str = screen.title
            // Each branch reads the color scheme inside its own replace group with a distinct key,
            // so flipping selected swaps one group for the other.
            val color = if (selected) {
                composer.startReplaceGroup(579324039)
                val primaryColor = DexPolarisUITheme.getColorScheme(composer, 6).textPrimary
                composer.endReplaceGroup()
                primaryColor
            } else {
                composer.startReplaceGroup(579325545)
                val secondaryColor = DexPolarisUITheme.getColorScheme(composer, 6).textSecondary
                composer.endReplaceGroup()
                secondaryColor
            }
            // The chosen color and labelTag are passed to DexText together with the caption style.
            DexText(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DexPolarisUITheme.getTypography(composer, 6).caption1.medium.textSecondary, null, labelTag, composer, 0, 384, 192506)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
