/*
 * Draws a small top app bar with a back button and status bar insets. Its title is built at
 * composition by shifting code points back. When the title is shown, a clickable end action is
 * laid over the bar's right edge. Its test tag is built the same way, using a decode table. The
 * bar's bottom section comes below.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

/**
 * isTitleHidden controls both the bar title and the end action. onBack goes to the navigation
 * icon. onTitleClick is reachable only through the end action.
 */
@Composable
@Suppress("FunctionNaming")
fun TopAppBarContent(isTitleHidden: Boolean, onBack: () -> Unit, onTitleClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the end action on top of the bar. The action then picks its own alignment
        // inside it.
        Box(contentAlignment = Alignment.TopStart) {
            // Decodes the top bar text code point by code point with a per-index offset
            val topBarTextKey = (DecodeSeed.value() xor 0x2617).toShort()
            // The array is sized by UTF-16 length. Each code point takes at least one char, so the
            // write index stays inside the array.
            val topBarTextCodePoints = IntArray("".length)
            val topBarTextReader = CodePointReader("")
            var topBarTextLength = 0
            while (topBarTextReader.hasNext()) {
                val codePoint = topBarTextReader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                topBarTextCodePoints[topBarTextLength] =
                    mapper.fromOffset(mapper.toOffset(codePoint) - (topBarTextKey + topBarTextLength))
                topBarTextLength++
            }
            DexTopAppBar(
                config = TopAppBarConfig(
                    type = TopAppBarType.Small,
                    stringCollection = TopAppBarStringCollection(""),
                    actions = TopAppBarActions(
                        isNavigationVisible = true,
                        isTitleHidden = isTitleHidden,
                        onNavigationClicked = onBack,
                    ),
                    colors = DexTopAppBarDefaults.primary,
                ),
                windowInsets = WindowInsets.statusBars,
                titleText = String(topBarTextCodePoints, 0, topBarTextLength),
            )

            // When the title is hidden, no end action is drawn, so onTitleClick cannot fire.
            if (!isTitleHidden) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .statusBarsPadding()
                        .padding(end = DexPolarisUITheme.spacing.medium)
                        .clickable { onTitleClick() },
                ) {
                    // Decodes the action text using the decode table and two seeds
                    val actionTextBase = (DecodeOffsetSeed.value() xor 0x5885).toShort()
                    // Both step and base come from the same seed value, each XORed with a
                    // different constant.
                    val actionTextStep = (DecodeOffsetSeed.value() xor 0x7831).toShort()
                    val actionTextCodePoints = IntArray("".length)
                    val actionTextReader = CodePointReader("")
                    var actionTextLength = 0
                    while (actionTextReader.hasNext()) {
                        val codePoint = actionTextReader.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        actionTextCodePoints[actionTextLength] = mapper.fromOffset(
                            mapper.toOffset(codePoint) -
                                (DecodeTable.keys[actionTextLength % DecodeTable.keys.size] xor
                                    (actionTextLength * actionTextStep + actionTextBase))
                        )
                        actionTextLength++
                    }
                    DexText(
                        text = stringResource(R.string.top_app_bar_end_action),
                        color = DexPolarisUITheme.colorScheme.interactiveAccent1,
                        style = DexPolarisUITheme.typography.body1.medium.textPrimary,
                        testTag = String(actionTextCodePoints, 0, actionTextLength),
                    )
                }
            }
        }
        // Placed after the Box in the Column, so it sits below the bar.
        TopAppBarBottomSection()
    }
}
