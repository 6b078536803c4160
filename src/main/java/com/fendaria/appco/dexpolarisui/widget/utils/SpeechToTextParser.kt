/*
 * Bridges the platform SpeechRecognizer into a search bar. SpeechToTextParser creates its
 * recognizer on the first startListening call and registers itself as that recognizer's listener.
 * Partial and final results both pass through publish, which writes the top candidate into a
 * StateFlow. The composable asks for RECORD_AUDIO and then collects that flow, copying each
 * spokenText into the search bar's text. stopListening has no effect until startListening has
 * created a recognizer.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Composable
fun SetSearchBarSpeechToTextVariables(
	searchBarState: DexSearchBarState,
	speechToTextParser: SpeechToTextParser
) {
	val canRecord = remember { mutableStateOf(false) }
	// Keyed on searchBarState, so a new collector is built when the composable receives a
	// different state object; the cursor is collapsed at the end, e.g. "hello" gives selection
	// 5..5.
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
	// launch only starts the permission request, so collection begins without waiting for the
	// result; StateFlow hands over its current value first, so the search text is replaced at once
	// and then on every change until this effect leaves composition.
	LaunchedEffect(recordAudioLauncher) {
		recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO)
		speechToTextParser.state.collect(observeState)
	}
}

/**
 * Turns speech into text with the platform [SpeechRecognizer]: each recognized phrase becomes the
 * [state]'s spokenText. Where the device has no recognizer, listening does nothing.
 */
class SpeechToTextParser(private val context: Context) : ISpeechToTextParser, RecognitionListener {

    /**
     * Written only here; callers see it through the read-only state below.
     */
    private val mutableState = MutableStateFlow(SpeechToTextState())
    override val state: StateFlow<SpeechToTextState> = mutableState

    /**
     * Null until the first successful startListening, then reused for every later session.
     */
    private var recognizer: SpeechRecognizer? = null

    override fun startListening() {
        // With no recognition service the call returns silently and state keeps its last value.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            recognizer = it
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Partial results let the text grow while the user is still speaking, not only after
            // they stop.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        speechRecognizer.startListening(intent)
    }

    override fun stopListening() {
        recognizer?.stopListening()
    }

    override fun resetState() {
        // The collector in the composable receives this fresh default state like any other update.
        mutableState.value = SpeechToTextState()
    }

    private fun publish(results: Bundle?) {
        // Takes the top-ranked candidate, e.g. ["hello world", "hello word"] gives "hello world";
        // a null bundle, missing key or empty list returns and leaves state unchanged.
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
        // Each result replaces spokenText rather than appending, and copy keeps the other fields
        // of the state.
        mutableState.update { it.copy(spokenText = text) }
    }

    override fun onResults(results: Bundle?) = publish(results)

    override fun onPartialResults(partialResults: Bundle?) = publish(partialResults)

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    /**
     * Errors are dropped, so the last published text stays in state.
     */
    override fun onError(error: Int) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
