package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsHostDialogFragment

/**
 * It will take passed in maxPrimes and get accompanying [RadioButton] for each one and
 * put into [RadioGroup] to display on UI.
 */
internal class PrimeMaxUnitsRadioBinder(private val fragment: G7PensPrimeMaxUnitsHostDialogFragment) :
    (List<Number>) -> Unit {

    @SuppressLint("InflateParams")
    override fun invoke(primeMaxUnits: List<Number>) {
        val radioGroup = fragment.binding.unitsGroup
        val resProvider = fragment.viewModel.resourceProvider

        // clear any previous RadioButtons
        radioGroup.removeAllViews()
        primeMaxUnits.forEach { maxUnit ->
            val flatUnit = maxUnit.toDouble()

            // have each take up full width of parent
            val width = LinearLayout.LayoutParams.MATCH_PARENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            val lp = LinearLayout.LayoutParams(width, height)

            // manually attach each RadioButton
            val newButton = LayoutInflater.from(radioGroup.context).inflate(
                R.layout.g7_radiobutton_prime_max_units_subviews, null
            ) as RadioButton
            newButton.text = resProvider.getMaximumUnits(flatUnit)
            newButton.id = resProvider.getThresholdPickerItemId(primeMaxUnits.indexOf(flatUnit))
            radioGroup.addView(newButton, lp)
        }

        // select the button of the current max unit and mark the dialog as initialized
        val viewModel = fragment.viewModel
        val selectedMaxUnitIndex = viewModel.getSelectedMaxUnitIndex(viewModel.selectedMaxUnit)
        val thresholdPickerItemId = viewModel.resourceProvider.getThresholdPickerItemId(selectedMaxUnitIndex)
        viewModel._selectedItem.postValue(thresholdPickerItemId)
        viewModel._initialized.postValue(true)
    }

}
