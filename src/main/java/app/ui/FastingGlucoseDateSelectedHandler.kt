/*
 * Adapts a view model's date-picked action to a one-argument function. Invoking it with a
 * LocalDate logs a button click and a debug message through the view model, checks the current
 * time against the new date, then writes both into the view model's UI state on its IO dispatcher.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound reference to the view model's date-selected handler. */
class FastingGlucoseDateSelectedHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AddEditFastingGlucoseViewModel::class.java,
    DualKeyDecoder.decode("", (KeyMask.value() xor 0x43e6).toShort(), (KeyMask.value() xor 0x20f6).toShort()),
    PairKeyDecoder.decode("", (KeySeed.value() xor 0x275a).toShort(), (KeySeed.value() xor 0x41c3).toShort()),
    0
), Function1<LocalDate, Any?> {

    override fun invoke(date: LocalDate) {
        // The receiver must be an AddEditFastingGlucoseViewModel; any other object passed to the
        // constructor fails here with a ClassCastException.
        val receiver = this.receiver as AddEditFastingGlucoseViewModel
        receiver.bulkDataLogger.logButtonClicked(
            FastingGlucoseScreenName().screenName,
            LabelDecoder.decode("", (KeyMask.value() xor 0x4d29).toShort())
        )
        receiver.logger.d(
            TagDecoder.decode("", (KeySalt.value() xor 0x6bc7).toShort()),
            MessageDecoder.decode("", (KeyMask.value() xor 0x3013).toShort()) + date
        )
        // Keep the selected time from lying in the future on the new date
        val time = receiver.restrictFutureTimeSelectionUseCase.invoke(date, receiver._uiState.value.time)
        // The time is computed before the launch, so the coroutine writes a value based on the
        // state read at call time; update applies the copy atomically.
        receiver.viewModelScope.launch(receiver.ioDispatcher) {
            receiver._uiState.update { it.copy(date = date, time = time) }
        }
    }
}
