/*
 * Handles a note event by starting deletion of that note. invoke passes the event under a fixed
 * code to dispatchHandler. The branch is picked by the remainder of the code divided by a value
 * mixed with RandomSource.nextInt(). Both branches build a ControllerNavigationAction from the
 * constructor's callbacks and write an info log line and a button-click analytics entry. Each then
 * switches the view model's UI state to Loading before launching model.deleteNote. They differ
 * only in how their text is built and in what they return.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NoteEventHandler(
    private val model: NoteDetailViewModel,
    private val onSelected: (String) -> Unit,
    private val strings: EventsContentStrings,
    private val onNavigate: (NavHostController) -> Unit,
    private val navController: NavHostController,
) : (DisplayableEvent.NoteDisplayableEvent) -> Unit {
    /**
     * The event must be the first argument. The result is null when no branch matches and also
     * after branch 1 finishes; only branch 5815 returns Unit.
     */
    private fun dispatchHandler(
        __op: Int,
        vararg __args: Any?,
    ): Any? {
        // Mixing in RandomSource.nextInt() makes the divisor, and so the branch, depend on what
        // that source yields at call time.
        val _rand_state = 0xbe4e639f.toInt() xor RandomSource.nextInt()
        when (__op % _rand_state) {
            1 -> {
                val event = __args[0] as DisplayableEvent.NoteDisplayableEvent
                // Bundles the selection callback, strings, navigation callback and controller from
                // the constructor; it is handed to deleteNote along with the event.
                val navAction = ControllerNavigationAction(onSelected, strings, onNavigate, navController)

                // The tag comes from DualKeyStringDecoder with two keys, each a SeedSource value
                // truncated to 16 signed bits.
                val tag =
                    DualKeyStringDecoder.decode(
                        "",
                        (SeedSource.nextInt() xor 11720).toShort(),
                        (SeedSource.nextInt() xor 29399).toShort(),
                    )

                // Decode the log message
                val messageKey = (SaltSource.nextInt() xor 31031).toShort().toInt()
                // One slot per source character; only the first messageLength slots become the
                // string.
                val messageCodes = IntArray("".length)
                val messageReader = EncodedStringReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val ch = messageReader.next()
                    val codec = CharCodec.forChar(ch)
                    val value = codec.toCode(ch)
                    val mask =
                        KeyTable.values[messageLength % KeyTable.values.size].toInt() xor
                            (messageKey + messageKey + messageLength)
                    // Each code is raised by KeyTable.values[index % size] xor (2 * key + index).
                    // The modulo restarts the table once the text is longer than it, so with a
                    // 4-entry table index 5 uses entry 1.
                    messageCodes[messageLength] = codec.fromCode(mask + value)
                    messageLength++
                }
                model.logger.i(tag, String(messageCodes, 0, messageLength))

                // Decode the clicked button name
                val screenName = AnalyticsScreen("").screenName
                val buttonKey = (MaskSource.nextInt() xor 25676).toShort().toInt()
                val buttonCodes = IntArray("".length)
                val buttonReader = EncodedStringReader("")
                var buttonLength = 0
                while (buttonReader.hasNext()) {
                    val ch = buttonReader.next()
                    val codec = CharCodec.forChar(ch)
                    // Here the amount, the KeyTable entry xor (key + index), is subtracted instead
                    // of added.
                    buttonCodes[buttonLength] =
                        codec.fromCode(
                            codec.toCode(ch) -
                                (KeyTable.values[buttonLength % KeyTable.values.size].toInt() xor (buttonKey + buttonLength)),
                        )
                    buttonLength++
                }
                model.bulkDataLogger.logButtonClicked(screenName, String(buttonCodes, 0, buttonLength))

                // Loading is set before the coroutine is launched, so the state changes at once
                // while the deletion runs afterwards; the update lambda ignores the previous
                // state.
                model._uiState.update {
                    NoteDetailState.Loading
                }
                // The job belongs to viewModelScope, so it is cancelled when the view model is
                // cleared, and it runs deleteNote on model.ioDispatcher.
                model.viewModelScope.launch(model.ioDispatcher) {
                    model.deleteNote(event, navAction)
                }
            }

            5815 -> {
                val note = __args[0] as DisplayableEvent.NoteDisplayableEvent
                val navAction = ControllerNavigationAction(onSelected, strings, onNavigate, navController)

                // This branch takes its tag from SingleKeyStringDecoder with one key truncated to
                // 16 signed bits.
                val tag = SingleKeyStringDecoder.decode("", (RandomSource.nextInt() xor 21180).toShort())

                // Decode the log message
                val messageKey = (MaskSource.nextInt() xor 9534).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = EncodedStringReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val ch = messageReader.next()
                    val codec = CharCodec.forChar(ch)
                    // Adds 3 * key + index to each code, with no KeyTable term; with key 2, index
                    // 1 is raised by 7.
                    messageCodes[messageLength] =
                        codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(ch))
                    messageLength++
                }
                model.logger.i(tag, String(messageCodes, 0, messageLength))

                // Decode the clicked button name
                val screenName = AnalyticsScreen("").screenName
                val buttonKey = (SaltSource.nextInt() xor 23045).toShort().toInt()
                val buttonCodes = IntArray("".length)
                val buttonReader = EncodedStringReader("")
                var buttonLength = 0
                while (buttonReader.hasNext()) {
                    val ch = buttonReader.next()
                    val codec = CharCodec.forChar(ch)
                    // Adds key + index to each code, the simplest form used in this file.
                    buttonCodes[buttonLength] = codec.fromCode(buttonKey + buttonLength + codec.toCode(ch))
                    buttonLength++
                }
                model.bulkDataLogger.logButtonClicked(screenName, String(buttonCodes, 0, buttonLength))

                model._uiState.update {
                    NoteDetailState.Loading
                }
                model.viewModelScope.launch(model.ioDispatcher) {
                    model.deleteNote(note, navAction)
                }
                return Unit
            }
        }
        return null
    }

    override fun invoke(event: DisplayableEvent.NoteDisplayableEvent) {
        // The result is discarded; the branch taken follows dispatchHandler's remainder rule.
        dispatchHandler(244921, event)
    }

    /**
     * Lets outside callers run dispatchHandler with any code and arguments, unchanged.
     */
    fun dispatch(
        __op: Int,
        vararg __args: Any?,
    ): Any? = dispatchHandler(__op, *__args)
}
