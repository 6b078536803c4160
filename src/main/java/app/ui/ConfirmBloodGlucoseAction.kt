/*
 * Runs when the user confirms a blood glucose entry. It logs the button click with the screen name
 * and a label rebuilt from an encoded string, then launches the save on the view model's IO
 * dispatcher. The save action receives the caller's callbacks wrapped in a
 * BloodGlucoseSaveCallback.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.AddEditBloodGlucoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlinx.coroutines.launch

// Saves blood glucose data after user confirmation
class ConfirmBloodGlucoseAction(
    val model: AddEditBloodGlucoseConfirmationViewModel,
    val context: Context,
    val data: BloodGlucoseEventData,
    val function: (String) -> Unit,
    val label: String,
    val function1: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val saveCallback = BloodGlucoseSaveCallback(function, label, function1)
        // Log that user clicked the button for analytics
        val bulkDataLogger = model.bulkDataLogger
        val screenName = BloodGlucoseEventConfirmation(data).getScreenName()
        // Decode the logged label
        val firstSeed = CipherKey.value()
        // Two CipherKey values are XORed with fixed constants to give a base and a per-position
        // step for rebuilding the label.
        val base = (firstSeed xor 0x6119).toShort()
        val secondSeed = CipherKey.value()
        val step = (secondSeed xor 0x116b).toShort()
        val encoded = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Each code point becomes (length * step xor base) plus its decoded value, re-encoded by
        // its own CharTransform. Only the first length slots reach the String.
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val transform = CharTransform.forCodePoint(codePoint)
            encoded[length] = transform.encode((length * step xor base.toInt()) + transform.decode(codePoint))
            length++
        }
        bulkDataLogger.logButtonClicked(
            screenName,
            String(encoded, 0, length)
        )
        // Save the data on the IO dispatcher
        model.viewModelScope.launch(
            model.ioDispatcher,
            block = AddEditBloodGlucoseSaveAction(data, model, context, saveCallback, null)
        )
    }
}
