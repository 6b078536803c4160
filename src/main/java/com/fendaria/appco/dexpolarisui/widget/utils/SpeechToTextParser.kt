package com.fendaria.appco.dexpolarisui.widget.utils

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.fendaria.appco.dexpolarisui.widget.DexSearchBarState

import kotlinx.coroutines.flow.FlowCollector

@Composable
fun SetSearchBarSpeechToTextVariables(
	searchBarState: DexSearchBarState,
	speechToTextParser: SpeechToTextParser
) {
	val canRecord = remember { mutableStateOf(false) }
	val observeState = remember(searchBarState) {
		FlowCollector<SpeechToTextState> {
			searchBarState.updateSearchText(
				TextFieldValue(
					text = it.spokenText,
					selection = TextRange(it.spokenText.length),
				),
			)
		}
	}

	// Ask for microphone access and remember whether it was granted
	val recordAudioLauncher = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.RequestPermission()
	) { granted ->
		canRecord.value = granted
	}
	LaunchedEffect(recordAudioLauncher) {
		recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO)
		speechToTextParser.state.collect(observeState)
	}
}
