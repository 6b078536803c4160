/*
 * A no-argument callback that logs a button click for the fasting glucose screen, starts the save
 * in the view model's scope and then reports the given label.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import kotlinx.coroutines.launch

class FastingGlucoseSaveAction(
    private val model: AddEditFastingGlucoseViewModel,
    private val context: Context,
    private val onFinished: () -> Unit,
    private val onLabelChanged: (String) -> Unit,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        model.bulkDataLogger.logButtonClicked(
            FastingGlucoseScreen().screenName,
            StringDecoder.decode(
                "",
                (KeyProvider.key() xor 0x14f0).toShort(),
                (KeyProvider.key() xor 0x5c30).toShort()
            )
        )
        // The launch returns at once, so onLabelChanged runs before the save, and onFinished,
        // completes.
        model.viewModelScope.launch(model.ioDispatcher, block = SaveFastingGlucoseEvent(model, context, onFinished))
        onLabelChanged(label)
    }
}
