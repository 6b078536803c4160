package com.fendaria.appco.dexpolarisui.widget

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.ISpeechToTextParser
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlinx.coroutines.delay

/**
 * A search field with a search icon, a hint, and a trailing button: the microphone (dictation)
 * while the field is empty, the clear button once it holds text. [onValueChange] gets the text
 * [searchDebounce] ms after the typing stops, on the keyboard's search action and on a tap on the
 * field; dictated text fills the field. Taps are debounced by [clickDebounce] ms.
 */
@MarkerAnnotation
@Composable
fun DexSearchBar(
    modifier: Modifier = Modifier,
    searchBarState: DexSearchBarState = remember { DexSearchBarState() },
    strings: SearchBarStringCollection = SearchBarStringCollection(),
    enabled: Boolean = true,
    testTag: String = "id_search_bar",
    textFieldId: String = "${testTag}_text_field",
    cancelId: String = "${testTag}_cancel",
    dictateId: String = "${testTag}_dictate",
    clickDebounce: Long = 150L,
    searchDebounce: Long = 300L,
    onValueChange: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
    val iconShape = RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
    val backgroundColor = DexPolarisUITheme.colorScheme.surfacePrimary
    val focusedBorderColor = DexPolarisUITheme.colorScheme.borderAccent1
    val defaultBorderColor = DexPolarisUITheme.colorScheme.borderPrimary
    val borderColor = remember { mutableStateOf(defaultBorderColor) }
    val focusRequester = remember { FocusRequester() }
    val hideKeyboard = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The field draws its own border and background; the Material container stays transparent.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
    val onDebouncedValueChanged = rememberUpdatedState(onValueChange)

    // Reports the text once it has stood for searchDebounce ms; a new keystroke restarts the wait.
    val searchText = searchBarState.searchText.text
    LaunchedEffect(searchText) {
        delay(searchDebounce)
        onDebouncedValueChanged.value(searchText)
    }

    val speechToTextParser: ISpeechToTextParser =
        viewModel<DexSearchViewModel>().getSpeechToTextParser(context)
    val hasAudioPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val shouldRequestAudioPermission = remember { mutableStateOf(false) }
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        AudioPermissionResultHandler(speechToTextParser, hasAudioPermission, shouldRequestAudioPermission),
    )
    LaunchedEffect(shouldRequestAudioPermission.value) {
        if (shouldRequestAudioPermission.value) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    // What dictation heard goes into the field, which then reports it like typed text.
    val spokenText = speechToTextParser.state.collectAsState().value.spokenText
    LaunchedEffect(spokenText) {
        if (spokenText.isNotEmpty()) {
            searchBarState.updateSearchText(TextFieldValue(spokenText))
        }
    }

    DexSearchBarContent(
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        backgroundColor = backgroundColor,
        testTag = testTag,
        focusManager = focusManager,
        borderColor = borderColor,
        strings = strings,
        searchBarState = searchBarState,
        focusRequester = focusRequester,
        iconShape = iconShape,
        clickDebounce = clickDebounce,
        focusedBorderColor = focusedBorderColor,
        defaultBorderColor = defaultBorderColor,
        textFieldId = textFieldId,
        onDebouncedValueChanged = onDebouncedValueChanged,
        hideKeyboard = hideKeyboard,
        interactionSource = interactionSource,
        colors = colors,
        speechToTextParser = speechToTextParser,
        hasAudioPermission = hasAudioPermission,
        shouldRequestAudioPermission = shouldRequestAudioPermission,
        dictateId = dictateId,
        cancelId = cancelId,
    )()
}

/**
 * The microphone button shown while the field is empty: a debounced tap starts dictation, or asks
 * for the audio permission first when it is not granted.
 */
internal fun dictateCardContent(
    clickDebounce: Long,
    strings: SearchBarStringCollection,
    backgroundColor: Color,
    speechToTextParser: ISpeechToTextParser,
    hasAudioPermission: MutableState<Boolean>,
    shouldRequestAudioPermission: MutableState<Boolean>,
    dictateId: String,
    enabled: Boolean,
): @Composable ColumnScope.() -> Unit = {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val onClick = remember(speechToTextParser, clickDebounce) {
        DexSearchBarDebouncedClick(
            clickDebounce,
            lastClickTime,
            speechToTextParser,
            hasAudioPermission,
            shouldRequestAudioPermission,
        )
    }
    val semantics = remember(strings) { DexSearchBarMicrophoneSemantics(strings) }
    // A disabled icon keeps its colour at the theme's disabled opacity.
    val iconColor = if (enabled) {
        DexPolarisUITheme.colorScheme.interactiveTertiary
    } else {
        DexPolarisUITheme.colorScheme.interactiveTertiary.copy(alpha = DexPolarisUITheme.opacity.disabled)
    }
    Column(
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .semantics(properties = semantics)
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier.setTagAndId(dictateId).size(32.dp),
            painter = painterResource(id = R.drawable.ico_microphone),
            contentDescription = "",
            tint = iconColor,
        )
    }
}

/**
 * The clear button shown once the field holds text.
 */
internal fun cancelCardContent(
    strings: SearchBarStringCollection,
    backgroundColor: Color,
    testTag: String,
    clickDebounce: Long,
    speechToTextParser: ISpeechToTextParser,
    searchBarState: DexSearchBarState,
    cancelId: String,
    enabled: Boolean,
): @Composable ColumnScope.() -> Unit = {
    dexSearchBarCardContent(
        strings,
        backgroundColor,
        testTag,
        clickDebounce,
        speechToTextParser,
        searchBarState,
        cancelId,
        enabled,
    )
}
