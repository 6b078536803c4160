/*
 * Draws a top app bar in a Column, optionally followed by a glucose marker. isEnabled and onAction
 * go into TopAppBarActions, and windowInsets passes straight to the bar. showBanner decides
 * whether ComposeHelpers.glucoseMarker is composed below the bar. The bar's test tag is rebuilt
 * from a stored string on each composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection

@QuickSearch
class TopAppBarScreen(
    val isEnabled: Boolean,
    val onAction: () -> Unit,
    val windowInsets: WindowInsets,
    val showBanner: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The first string is empty and the second is the app name, read through
            // stringResource so it follows the current resources.
            val stringCollection = TopAppBarStringCollection(
                "",
                stringResource(id = R.string.app_name)
            )
            // The first flag is always true; only the second comes from isEnabled.
            val topAppBarActions = TopAppBarActions(
                true,
                isEnabled,
                onAction
            )

            // The tag text is stored encoded and decoded here at runtime
            val key = (TagSeedSource.seed() xor 0x1e75).toShort()
            val encodedTag = ";73IEFD;;M;??BK"
            val codePoints = IntArray(encodedTag.length)
            val cursor = CodePointCursor(encodedTag)
            // index counts decoded code points, which can be fewer than the array's length. Only
            // the first index entries form the tag.
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val shifter = CodePointShifter.of(codePoint)
                // The amount subtracted grows by one per position, starting from key at index 0.
                codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + index))
                index++
            }

            DexTopAppBar(
                topAppBarStringCollection = stringCollection,
                topAppBarActions = topAppBarActions,
                windowInsets = windowInsets,
                testTag = String(codePoints, 0, index)
            )

            // When showBanner is false, only the bar is composed.
            if (showBanner) {
                ComposeHelpers.glucoseMarker()
            }
        }
    }
}
