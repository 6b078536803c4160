/*
 * Draws the search bar's clear button as an IconButton. Semantics, background and a test tag go on
 * the button, and the cancel icon gets its own tag. A tap is sent through
 * DelayClick.debounceClicks with the clickDebounce interval. The action comes from
 * speechToTextClick, which resets the optional speech parser and then empties the search text.
 * When disabled, the icon's tint is faded.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick
import com.fendaria.appco.dexpolarisui.widget.utils.ISpeechToTextParser
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Placed in ColumnScope so it can be called from column content; enabled controls both
 * clickability and tint.
 */
@MarkerAnnotation
@Composable
internal fun ColumnScope.dexSearchBarCardContent(
    strings: SearchBarStringCollection,
    backgroundColor: Color,
    testTag: String,
    clickDebounce: Long,
    speechToTextParser: ISpeechToTextParser?,
    searchBarState: DexSearchBarState,
    cancelId: String,
    enabled: Boolean
) {
    // Keyed on strings, so the semantics object is rebuilt only when a different strings instance
    // arrives.
    val searchBarSemantics = remember(strings) { SearchBarSemantics(strings) }
    // The button's tag is derived from testTag: "search" becomes "search_icon_button".
    val timeSearchSemanticsModifier = Modifier.semantics(properties = searchBarSemantics)
        .background(backgroundColor)
        .setTagAndId("${testTag}_icon_button")

    // speechToTextClick is evaluated on each tap, producing a fresh action that debounceClicks
    // receives along with clickDebounce.
    IconButton(
        onClick = {
            DelayClick.debounceClicks(
                interval = clickDebounce,
                onClick = speechToTextClick(
                    speechToTextParser,
                    searchBarState
                )
            )
        },
        modifier = timeSearchSemanticsModifier,
        enabled = enabled
    ) {
        // The icon is tagged with cancelId, separate from the button's derived tag.
        Icon(
            painter = painterResource(id = R.drawable.ico_cancel),
            contentDescription = strings.cancelIconContentDescription,
            modifier = Modifier
                .setTagAndId(cancelId)
                .size(32.dp),
            tint = if (enabled) {
                // Enabled uses the theme's tertiary interactive colour unchanged.
                DexPolarisUITheme.colorScheme.interactiveTertiary
            } else {
                // Disabled keeps the same colour but replaces its alpha with the theme's disabled
                // opacity.
                DexPolarisUITheme.colorScheme.interactiveTertiary.copy(
                    alpha = DexPolarisUITheme.opacity.disabled
                )
            }
        )
    }
}

/**
 * The clear button's action: drops what dictation heard so far and empties the search text.
 */
private fun speechToTextClick(
    speechToTextParser: ISpeechToTextParser?,
    searchBarState: DexSearchBarState,
): () -> Unit = {
    speechToTextParser?.resetState()
    searchBarState.updateSearchText(TextFieldValue(""))
}
