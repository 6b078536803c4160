/*
 * Backs a dialog where the user picks a maximum priming time gap from
 * TimeGapOptions.RANGE_1_TO_10, whose entries a NumberPicker shows as the strings in
 * displayedValues. The picker reports each change through onValueChange, which stores the picked
 * index, updates canSave and logs the control press. saveClicked then maps the stored index back
 * to its option and launches SetPrimeTimeGapLambda with it. At construction the selected pen is
 * read from the repository and TimeGapIndexInitializer is launched with it. Picker positions and
 * option positions share indices, so displayedValues must stay in the option list's order.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.widget.NumberPicker
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.KeySeed
import app.ui.ObservableBulkDataLogger
import app.ui.PairKeySeed
import app.ui.ScreenName
import app.ui.SetPrimeTimeGapLambda
import app.ui.StringDecoder
import app.ui.TimeGapIndexInitializer
import app.ui.TwoKeyStringDecoder
import app.ui.PenSession2
import app.ui.TimeGapOptions
import app.ui.MarkerAnnotation
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.jetbrains.annotations.VisibleForTesting

@MarkerAnnotation
@StabilityInferred(parameters = 0)
class G7PensPrimeMaxTimeGapDialogViewModel(
    val g7PensRepository: IG7PensRepository,
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
) : ObservableBulkDataLogger(logger), NumberPicker.OnValueChangeListener {

    /**
     * Starts true, so saving is allowed before the picker is ever moved; onValueChange updates it.
     */
    val _canSave = MutableLiveData(true)
    val canSave: LiveData<Boolean> = _canSave

    val displayedValues: Array<String> =
        TimeGapOptions.RANGE_1_TO_10.map { it.toString() }.toTypedArray()

    /**
     * indexOf gives -1 when the value is not one of the options.
     */
    fun getIndexForValue(value: Int): Int = TimeGapOptions.RANGE_1_TO_10.indexOf(value)

    private fun timeGapBulkDataValue(newValue: String): String =
        newValue + StringDecoder.decode("", (KeySeed.seed() xor 0x594b).toShort())

    fun cancelClicked() {
        bulkDataLogger.buttonPress(ScreenName.G7PensPrimeMaxGapDialog, ButtonAction.Cancel)
    }

    fun saveClicked(controller: NavController) {
        // If the picker never changed, selectedIndex is still 0 and the first option is saved.
        val primeTimeGap: Int = TimeGapOptions.RANGE_1_TO_10[selectedIndex]
        logNavId(controller, ButtonAction.Save)
        launchCoroutine(
            SetPrimeTimeGapLambda(
                this,
                primeTimeGap
            )
        )
    }

    @VisibleForTesting
    var selectedIndex: Int = 0

    /**
     * Starts at the position of value 1 in the options; the fragment observes this to position the
     * picker.
     */
    val initialIndex = MutableLiveData(getIndexForValue(1))

    /**
     * The !! throws NullPointerException during construction if no pen is selected.
     */
    val pen: PenSession2 = g7PensRepository.getPenSelected().value!!

    init {
        launchCoroutine(TimeGapIndexInitializer(pen, this))
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Example: with initialIndex 0, moving to 3 enables save and moving back to 0 disables it;
        // a null initialIndex always allows saving.
        _canSave.value = initialIndex.value == null || (newVal != initialIndex.value)
        selectedIndex = newVal

        bulkDataLogger.uiControlPress(
            ButtonAction.G7PensMaximumTimeGap,
            ScreenName.G7PensPrimeMaxGapDialog,
            displayedValues[newVal] + TwoKeyStringDecoder.decode(
                "",
                (PairKeySeed.seed() xor 0x476d).toShort(),
                (PairKeySeed.seed() xor 0x26de).toShort()
            )
        )
    }
}
