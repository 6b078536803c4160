/*
 * Reacts to a medication event chosen on the medication detail screen. It writes an info log entry
 * and a button-click analytics record through the view model's loggers, then sets the view model's
 * UI state to loading. It then passes the event to the view model's processing on a background
 * coroutine, along with a new callback that wraps the captured navigation lambdas, strings and
 * controller.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@GeneratedMarker
class MedicationEventHandler3(
    @JvmField val model: MedicationDetailViewModel,
    @JvmField val onNavigate: (String) -> Unit,
    @JvmField val strings: ConnectionStrings,
    @JvmField val onControllerReady: (NavHostController) -> Unit,
    @JvmField val navController: NavHostController,
) : Lambda<Unit>(1), (DisplayableEvent.MedicationDisplayableEvent) -> Unit {

    fun handleEvent(event: DisplayableEvent.MedicationDisplayableEvent) {
        val navigationCallback = MedicationNavigationCallback(onNavigate, strings, onControllerReady, navController)
        val logger: ILoggerWrapper = model.logger

        // Decodes the log tag
        val tagKey = (OffsetSeed.value() xor 0x2198).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasMore()) {
            val codePoint = tagCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by the tag key XORed with its index, using the codec
            // chosen for that code point.
            tagCodes[tagLength] = codec.fromCode((tagKey.toInt() xor tagLength) + codec.toCode(codePoint))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        // Decodes the log message
        val messageKey = (RuntimeSeed.value() xor 0x444f).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CodePointCursor("")
        var messageLength = 0
        while (messageCursor.hasMore()) {
            val codePoint = messageCursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Unlike the tag, the shift here is three times the key plus the index.
            messageCodes[messageLength] = codec.fromCode(messageKey * 3 + messageLength + codec.toCode(codePoint))
            messageLength++
        }
        logger.i(tag, String(messageCodes, 0, messageLength))

        val bulkDataLogger: IDexBulkDataLogger = model.bulkDataLogger
        bulkDataLogger.logButtonClicked(
            TrackedScreen("").screenName,
            StringDecoder10.decode("", (MaskSeed.value() xor 0xfffff1f5.toInt()).toShort()),
        )

        // Loading is published synchronously, before the background work is launched, so the state
        // changes even when processing has not yet begun.
        model._uiState.update { MedicationDetailLoading }

        // Launching in viewModelScope ties the work to the view model's lifetime, and the IO
        // dispatcher keeps processing off the calling thread.
        model.viewModelScope.launch(model.ioDispatcher) {
            model.processMedicationEvent(event, navigationCallback)
        }
    }

    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) {
        handleEvent(event)
    }
}
