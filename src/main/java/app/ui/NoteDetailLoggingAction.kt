/*
 * Logs a note detail interaction twice: an info line through the view model's logger with a
 * decoded tag and message, then a button-click event through its bulk data logger. That event
 * carries the note screen name and a decoded action name.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import events.NoteEvent

class NoteDetailLoggingAction(private val viewModel: NoteDetailViewModel) : () -> Unit {
    override fun invoke() {
        val logger = viewModel.logger
        val tag = StringDecoder6.decode("", (SeedRandom.nextInt() xor -1658).toShort())
        val messageSeed = RandomSource.nextInt3()
        val message = StringDecoder16.decode(
            "",
            ((21708.inv() and messageSeed) or (messageSeed.inv() and 0x54CC)).toShort()
        )

        logger.i(tag, message)
        val bulkLogger = viewModel.bulkDataLogger
        val screenName = NoteEvent("").screenName
        // Decode the name of the clicked button
        val actionKey = (SeedProviderB.value() xor 12407).toShort().toInt()
        val actionChars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = FieldCodec.forCodePoint(codePoint)
            // (key and index) + (key or index) equals key + index, so each code point's offset
            // shifts by the key plus its position; for key 5 and index 3, 1 + 7 = 8.
            actionChars[index] = codec.encode((actionKey and index) + (actionKey or index) + codec.offset(codePoint))
            index = index + 1
        }
        val actionName = String(actionChars, 0, index)

        bulkLogger.logButtonClicked(screenName, actionName)
    }
}
