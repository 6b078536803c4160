/*
 * Click handler for the log-insulin button: it builds a button name, records the click through the
 * view model's bulk data logger with the current screen name, then runs the caller's callback.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel

class LogInsulinButtonClick(
    private val viewModel: AddEditInsulinViewModel,
    private val onLogged: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val bulkDataLogger = viewModel.bulkDataLogger
        val screenName = OptionalId().screenName
        // The button name is stored encoded and decoded at run time.
        val mask = (StringKey.value() xor -2079).toShort()
        val encoded = ""
        // The array is sized by the UTF-16 length, which is never below the code-point count;
        // count marks how many slots are filled.
        val chars = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            chars[count] = codec.fromValue(mask + mask + count + codec.toValue(codePoint))
            count++
        }
        bulkDataLogger.logButtonClicked(
            screenName,
            String(chars, 0, count)
        )
        // The callback runs only after the click has been logged.
        onLogged()
    }
}
