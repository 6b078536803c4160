/*
 * Draws a search bar: a rounded, bordered box holding a search icon, a single-line text field
 * bound to searchBarState, and a trailing card. The card offers dictation while the text is empty
 * and a cancel button once text exists. The constructor only stores settings and shared state
 * holders, and invoke() reads them each time it composes. Focus events write the border colour
 * into borderColor, which invoke() reads back to draw the border. hideKeyboard is handed to
 * delayClickable and is checked at the end of invoke(), which clears focus and resets the flag.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.ISpeechToTextParser
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * The state holders are shared with the caller, and some are written from inside invoke().
 * onDebouncedValueChanged is a State, so callers read its current lambda when an action fires
 * rather than the lambda present at construction.
 */
@MarkerAnnotation
internal class DexSearchBarContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val shape: RoundedCornerShape,
    private val backgroundColor: Color,
    private val testTag: String,
    private val focusManager: FocusManager,
    private val borderColor: MutableState<Color>,
    private val strings: SearchBarStringCollection,
    private val searchBarState: DexSearchBarState,
    private val focusRequester: FocusRequester,
    private val iconShape: RoundedCornerShape,
    private val clickDebounce: Long,
    private val focusedBorderColor: Color,
    private val defaultBorderColor: Color,
    private val textFieldId: String,
    private val onDebouncedValueChanged: State<(String) -> Unit>,
    private val hideKeyboard: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val speechToTextParser: ISpeechToTextParser,
    private val hasAudioPermission: MutableState<Boolean>,
    private val shouldRequestAudioPermission: MutableState<Boolean>,
    private val dictateId: String,
    private val cancelId: String,
) {
    /**
     * Being an operator, an instance is drawn by calling it like a function. All values that can
     * change between frames are read through the State holders inside this body.
     */
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        val borderWidth = DexPolarisUITheme.shapes.borderSmall

        // Reading borderColor.value here ties this composition to that state, so a focus change
        // that writes it redraws the border.
        val brushBorderColor = when (enabled) {
            true -> borderColor.value
            // copy replaces the alpha rather than scaling it, so a disabled bar gets the theme's
            // disabled opacity whatever alpha the focus colour had.
            false -> borderColor.value.copy(
                alpha = DexPolarisUITheme.opacity.disabled
            )
        }

        // size comes before fillMaxWidth, so the width stays at 380.dp when the parent allows it.
        // clip is applied after border and background so that child content is cut to the same
        // rounded shape.
        Row(
            modifier
                .size(width = 380.dp, height = 48.dp)
                .fillMaxWidth()
                .border(width = borderWidth, color = brushBorderColor, shape = shape)
                .background(color = backgroundColor, shape = shape)
                .clip(shape = shape)
                .setTagAndId(testTag),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8.dp padding keeps the icon, field and trailing card off the outer border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tags are derived from testTag by suffix, for example "search" gives
                // "search_icon" here and "search_hint" on the field row.
                Icon(
                    modifier = Modifier
                        .size(32.dp)
                        .setTagAndId(testTag + "_icon"),
                    painter = painterResource(id = R.drawable.ico_search),
                    contentDescription = strings.searchIconContentDescription,
                    tint = when (enabled) {
                        true -> DexPolarisUITheme.colorScheme.iconSecondary
                        // The icon is dimmed the same way as the border when disabled.
                        false -> DexPolarisUITheme.colorScheme.iconSecondary.copy(
                            alpha = DexPolarisUITheme.opacity.disabled
                        )
                    }
                )
                // clearAndSetSemantics drops the semantics of this row's children, including the
                // text field, and exposes only what SearchBarContentDescription sets. weight(1f)
                // gives this row whatever width the icon and trailing card leave.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { SearchBarContentDescription(searchBarState, strings)(this) }
                        .focusRequester(focusRequester = focusRequester)
                        .weight(1f)
                        .setTagAndId(testTag + "_hint"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Text edits go through SearchTextUpdater into searchBarState. The focus
                    // handler swaps borderColor between the focused and default colours.
                    // pointerInput is keyed on Unit, so its tap handler is not restarted on
                    // recomposition and keeps the focusManager it first captured. The Search IME
                    // action calls onDebouncedValueChanged.value at the moment it fires, so a
                    // replaced callback takes effect without rebuilding the field.
                    BasicTextField(
                        value = searchBarState.searchText,
                        onValueChange = SearchTextUpdater(searchBarState),
                        modifier = Modifier
                            .fillMaxWidth()
                            // Tap handling goes through delayClickable with clickDebounce rather
                            // than a plain clickable: a tap hides the keyboard and reports the
                            // text entered so far.
                            .delayClickable(
                                null,
                                clickDebounce,
                                searchBarState,
                                hideKeyboard,
                                onDebouncedValueChanged
                            )
                            .onFocusEvent(
                                onFocusEvent = BorderColorOnFocus(
                                    focusedBorderColor,
                                    defaultBorderColor,
                                    borderColor
                                )
                            )
                            .pointerInput(Unit) { TapToClearFocus(focusManager)(this) }
                            .setTagAndId(textFieldId),
                        enabled = enabled,
                        readOnly = false,
                        textStyle = DexPolarisUITheme.typography.body2.regular.textPrimary,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Search
                        ),
                        keyboardActions = KeyboardActions(
                            onSearch = SearchActionHandler(
                                { text -> onDebouncedValueChanged.value(text) },
                                searchBarState
                            )
                        ),
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        cursorBrush = SolidColor(DexPolarisUITheme.colorScheme.borderAccent1),
                        decorationBox = { innerTextField ->
                            DexSearchBarDecorationBox(
                                searchBarState,
                                enabled,
                                interactionSource,
                                colors,
                                testTag,
                                strings
                            )(innerTextField)
                        }
                    )
                }
                // Empty text shows the dictate button, otherwise the cancel button
                if (searchBarState.searchText.text.isEmpty()) Card(
                    shape = iconShape,
                    content = dictateCardContent(
                        clickDebounce,
                        strings,
                        backgroundColor,
                        speechToTextParser,
                        hasAudioPermission,
                        shouldRequestAudioPermission,
                        dictateId,
                        enabled
                    )
                ) else Card(
                    shape = iconShape,
                    content = cancelCardContent(
                        strings,
                        backgroundColor,
                        testTag,
                        clickDebounce,
                        speechToTextParser,
                        searchBarState,
                        cancelId,
                        enabled
                    )
                )
            }
        }

        // The flag is reset right after clearing focus, so focus is cleared once for each time the
        // flag is set to true.
        if (hideKeyboard.value) {
            // force = false asks for focus to be cleared without forcing it.
            focusManager.clearFocus(force = false)
            hideKeyboard.value = false
        }
    }
}
