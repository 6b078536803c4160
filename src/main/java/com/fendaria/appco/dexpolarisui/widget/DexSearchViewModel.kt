/*
 * Keeps one SpeechToTextParser for the lifetime of this ViewModel and stops its listening when the
 * ViewModel is cleared.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fendaria.appco.dexpolarisui.widget.utils.SpeechToTextParser
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexSearchViewModel : ViewModel() {
    private var speechToTextParser: SpeechToTextParser? = null

    /**
     * Creates the parser on first request and reuses it afterwards.
     */
    fun getSpeechToTextParser(context: Context): SpeechToTextParser {
        // Once the parser exists, the Context passed on later calls is ignored.
        if (speechToTextParser == null) {
            speechToTextParser = SpeechToTextParser(context)
        }

        return speechToTextParser!!
    }

    override fun onCleared() {
        super.onCleared()
        // Nothing is stopped if the parser was never requested.
        speechToTextParser?.stopListening()
    }
}
