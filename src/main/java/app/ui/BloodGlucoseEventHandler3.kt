/*
 * Handles a click on a blood glucose event: builds a navigation callback, writes an info log entry
 * and a button-click record, sets the view model's UI state to Empty, then starts
 * DeleteBloodGlucoseEventLambda on the model's IO dispatcher with the event and that callback.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BloodGlucoseEventHandler3(
    private val model: BloodGlucoseDetailsViewModel,
    private val onNavigate: (route: String) -> Unit,
    private val strings: ConnectionStrings,
    private val onNavHost: (controller: NavHostController) -> Unit,
    private val controller: NavHostController
) : (event: DisplayableEvent.BloodGlucoseDisplayableEvent ) -> Unit {

    /**
     * Lets the handler be passed wherever a plain function of the event is expected.
     */
    override fun invoke(event: DisplayableEvent.BloodGlucoseDisplayableEvent) {
        onEventClicked(event)
    }

    private fun onEventClicked(
        event: DisplayableEvent.BloodGlucoseDisplayableEvent,
    ) {
        // Not called here; it is handed to the background block.
        val navigate = NavHostCallbackLambda(
            onNavigate,
            strings,
            onNavHost,
            controller,
        )
        // The log tag is decoded from its obfuscated form at runtime
        val tagKey = (KeySource.nextInt() xor 0xffff875b.toInt()).toShort()
        val tagSource = CodePointIterator("")
        val tagCodes = IntArray("".length)
        var tagLength = 0
        while (tagSource.hasNext()) {
            val codePoint = tagSource.next()
            val codec = CharCodec.of(codePoint)
            // Each code point's code is shifted by twice tagKey plus its position; tagLength
            // counts the filled entries.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) + tagKey + tagKey + tagLength)
            tagLength++
        }
        model.logger.i(
            String(tagCodes, 0, tagLength),
            StringDecoder6.decode("", (SeedRandom.nextInt() xor 0x1221).toShort(), (SeedRandom.nextInt() xor 0x6b4a).toShort()),
        )
        model.bulkDataLogger.logButtonClicked(ItemId(
            "",
        ).getScreenName(), StringDecoder5.decode("", (SeedProvider2.nextInt() xor 0x49e0).toShort()),
        )
        // Set before the launch, so the state change happens on the calling thread before
        // background work starts.
        model._uiState.update { Empty }

        // Tied to viewModelScope, so the work is cancelled when the view model is cleared.
        model.viewModelScope.launch(
            model.ioDispatcher,
            block = DeleteBloodGlucoseEventLambda(model, event, navigate),
        )
    }
}
