/*
 * Gives the insulin event edit screen one static entry point for its callbacks. A caller passes a
 * case index plus an argument array, and each case casts those arguments to the types it needs
 * before using the fragment's binding, view model, bulk-data logger or navigation. The position
 * and type of each argument are a contract with the callers: a wrong type fails with a
 * ClassCastException, and too few arguments fail with an index error.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.NavDirections
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.DispatchKey
import app.ui.LoadingCoroutine
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ScreenName
import app.ui.TimePickerDialogHelper

@MarkerAnnotation
class InsulinEventEditFragment : AbstractNavigationFragment() {

    companion object {
        // Routes the fragment's listener callbacks by index; unknown indices go to dispatchRest.
        @JvmStatic
        fun dispatchHandlers(i: Int, vararg os: Any?): Any? {
            // The index is first reduced modulo a value computed at runtime from DispatchKey, so
            // the case labels below match the remainder rather than i itself. A negative i gives a
            // negative remainder and goes to dispatchRest, and a zero divisor would throw
            // ArithmeticException.
            val i1 = i % (0xbe4e639f.toInt() xor DispatchKey.value())
            return when (i1) {
                313 -> {
                    val fragment = os[0] as InsulinEventEditFragment
                    // A null flag is handled like false and hides the loading view; INVISIBLE
                    // keeps its layout space.
                    val b = os[1] as Boolean?
                    if (b == true) {
                        fragment.getBinding().loadingView.root.visibility = View.VISIBLE
                        val viewModel = fragment.getViewModel()
                        // Showing the loading view also launches a LoadingCoroutine on the
                        // fragment's view model, while hiding it launches nothing.
                        viewModel.launchCoroutine(LoadingCoroutine(viewModel, null))
                    } else {
                        fragment.getBinding().loadingView.root.visibility = View.INVISIBLE
                    }
                    Unit
                }
                314 -> {
                    val fragment = os[0] as InsulinEventEditFragment
                    fragment.logDialogOkClicked()
                    Unit
                }
                315 -> {
                    val dialog = os[0] as TimePickerDialog
                    TimePickerDialogHelper.update(dialog)
                    null
                }
                316 -> {
                    val fragment = os[0] as InsulinEventEditFragment
                    fragment.logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
                    Unit
                }
                317 -> {
                    val fragment = os[0] as InsulinEventEditFragment
                    val view: View = os[1] as RadioGroup
                    val intValue = os[2] as Int
                    // Looks up the button with the given id inside the radio group; if none is
                    // found, no press is logged.
                    val view1: TextView? = view.findViewById<RadioButton>(intValue)
                    if (view1 != null) {
                        val bulkDataLogger: IBulkDataLogger = fragment.bulkDataLogger
                        val buttonName = ButtonName.RadioButton
                        val screenName = ScreenName.InsulinBrandSelectionDialog
                        // The logged value is the provider's short name for the button text,
                        // falling back to the raw text when getShortName returns null.
                        val shortName = fragment.getViewModel().novoPenMedicationProvider
                            .getShortName(view1.text.toString())
                        bulkDataLogger.uiControlPress(buttonName, screenName,
                            shortName ?: view1.text.toString())
                    }
                    null
                }
                318 -> {
                    val fragment = os[0] as InsulinEventEditFragment
                    val viewModel: NavigationViewModel = fragment.getViewModel()
                    // Logs the units field's text as it stands when this callback runs.
                    val s2 = fragment.getBinding().unitsEntry.text.toString()
                    viewModel.bulkDataLogger
                        .uiControlPress(ButtonName.InsulinEventUnitsEntry, ScreenName.LogInsulinEditEvent, s2)
                    null
                }
                319 -> {
                    val fragment: AbstractNavigationFragment = os[0] as InsulinEventEditFragment
                    val view = os[1] as View
                    val directions = os[2] as NavDirections
                    // Navigation goes through the fragment's navigateTo, using the view and
                    // directions the caller supplied.
                    fragment.navigateTo(view, directions)
                    Unit
                }
                else -> dispatchRest(i1, *os)
            }
        }
    }
}
