/*
 * Drives the screen for editing a logged insulin event: the form's listeners push the user's
 * choices into the view model, and bulk-data logging records dialogs and button presses. Changing
 * the prime/dose choice updates the change flags and recomputes whether Save is enabled. The
 * brand, date and save actions each call into the view model, and Close opens the confirm-discard
 * dialog, which either navigates up or stays on the form.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.AndroidEntryPoint
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ColorResourceIds
import app.ui.DecodeKeySource
import app.ui.InsulinDoseAdapter
import app.ui.OnboardingOrigin
import app.ui.PenManufacturerSwitchMap
import app.ui.ScreenName
import app.ui.TextDefaults
import app.ui.ViewIds
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.material.textfield.TextInputEditText

@AndroidEntryPoint
class InsulinEventEditFragment : AbstractNavigationFragment() {

    lateinit var adapter: InsulinDoseAdapter
    var stickyDate: Long? = null
    /**
     * Starts true so that the first prime selection callback, which comes from filling in the
     * form, is ignored; after that one callback it stays false.
     */
    private var isFirstPopulation = true


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is rebuilt each time the view is created and attached to the dosage list
        // before the full refresh.
        adapter = InsulinDoseAdapter(requireContext())
        binding.insulinDosageList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun logDialogAppearedBulkData(screen: ScreenName) {
        bulkDataLogger.dialogAppeared(screen)
    }

    fun logDialogDisappearedBulkData(screen: ScreenName) {
        bulkDataLogger.dialogDisappeared(screen)
    }

    /**
     * Logs an Ok press on the insulin out-of-range error dialog, so it only fits that dialog.
     */
    fun logDialogOkClicked() {
        bulkDataLogger.buttonPress(ScreenName.InsulinOutOfRangeErrorDialog, ButtonAction.Ok)
    }

    private fun onDialogOk() {
        logDialogOkClicked()
    }

    private fun onOutOfRangeErrorDialogDismissed() {
        logDialogDisappearedBulkData(ScreenName.InsulinOutOfRangeErrorDialog)
    }

    private fun navigateToDestination(view: View, destinationId: Int) {
        navigateTo(view, destinationId)
    }

    private fun navigateToDirections(view: View, directions: NavDirections) {
        navigateTo(view, directions)
    }

    private fun onInsulinBrandClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEditEvent, ButtonAction.G7PensEditInsulinBrand)
        val deviceManufacturer = viewModel.deviceManufacturer
        // A null manufacturer maps to -1, which matches no branch below and so falls through to
        // the brand dialog.
        val mapping = if (deviceManufacturer == null) {
            -1
        } else {
            // Looks up the branch number by the manufacturer's ordinal, so the table must cover
            // every enum constant in order.
            PenManufacturerSwitchMap.`$SwitchMap$com$fendaria$coresdk$cgmkit$pendataservice$enums$PenManufacturer`[deviceManufacturer.ordinal]
        }
        when (mapping) {
            1 -> {
                // Pens of this manufacturer are set up through the G7 pen onboarding flow
                val model = viewModel
                model.g7PenOnBoardingConfig.originScreen.value = OnboardingOrigin.HISTORY_TAB
                model.navigateTo(ViewIds.g7PenOnboarding)
            }
            // Mapping 2 and any other value, including -1, all show the same brand dialog.
            2 -> displayInsulinBrandDialog()
            else -> displayInsulinBrandDialog()
        }
    }

    /**
     * Swaps the dashes placeholder for the cleared text when the field gains focus, and restores
     * the placeholder if the field is left empty. Other text is left as it is.
     */
    private fun displayEditMissingInfoState(text: TextInputEditText, view: View, hasFocus: Boolean) {
        if(hasFocus) {
            // editText gained focus
            if (text.text.toString() == viewModel.dashesPlaceholder) {
                text.setText(TextDefaults.clearedText)
            }
        } else {
            if (text.text.toString().isEmpty()) {
                text.setText(viewModel.dashesPlaceholder)
            }
        }
    }

    private fun onPrimeSelectionChanged(group: RadioGroup, checkedId: Int) {
        // The first callback comes from populating the form, not from the user
        if (isFirstPopulation) {
            isFirstPopulation = false
            return
        }
        val model = viewModel
        val isPrime = checkedId == ViewIds.primeRadioButton
        // Both branches set the prime value and mark the injected dose changed only for a dose
        // choice. They differ only in isPrimeChanged: choosing prime when previousIsPrime was
        // false sets it true, and returning to the previous choice sets it false.
        if (isPrime == model.previousIsPrime) {
            model.isPrimeChanged = false
            model._isPrime.value = isPrime
            model.isInjectedDoseChanged = !isPrime
        } else {
            model._isPrime.value = isPrime
            model.isPrimeChanged = isPrime
            model.isInjectedDoseChanged = !isPrime
        }
        // Save is enabled only while valuesChanged reports a difference from the stored event.
        model._isSaveEnabled.value = model.valuesChanged()
    }

    private fun onDateSelected(selection: Long?) {
        // Decodes an obfuscated string
        val keyBase = (DecodeKeySource.key() xor 0x7ded).toShort()
        val step = (DecodeKeySource.key() xor 0x76fb).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.charOf(((index * step) xor keyBase.toInt()) + codec.codeOf(codePoint))
            index++
        }
        val timeZone = TimeZone.getTimeZone(String(codePoints, 0, index))
        // The calendar and both formatters share one time zone so the shown text and the logged
        // text name the same day.
        val calendar = Calendar.getInstance(timeZone)
        // A null selection throws here, so callers must pass a picked date.
        val date = selection!!
        calendar.time = Date(date)
        // The shown text uses the device locale, while the bulk-data copy below is fixed to US
        // formatting so that logged values don't depend on the user's language.
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        dateFormat.timeZone = timeZone
        viewModel.setDateValue(dateFormat.format(calendar.time))
        val bulkDataFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US)
        bulkDataFormat.timeZone = timeZone
        val model = viewModel
        model.dateBulkDataValue = bulkDataFormat.format(calendar.time)
    }

    private fun onCloseClicked(view: View) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinEvent, ButtonAction.Close)
        // The dialog check runs after the Close press is logged, so the press is recorded whether
        // or not a dialog appears.
        checkAndShowDialog()
    }

    /**
     * The dialog is dismissed and logged as gone before navigating up, so the disappearance is
     * recorded before the screen leaves.
     */
    private fun onDiscardClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonAction.Discard)
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.LogInsulinCancelDialog)
        }
        navigateUp()
    }

    /**
     * Unlike discard, this only closes the dialog and keeps the user on the edit form.
     */
    private fun onContinueEditingClicked(dialog: DialogInterface, which: Int) {
        bulkDataLogger.buttonPress(ScreenName.LogInsulinCancelDialog, ButtonAction.ContinueEditing)
        dialog.dismiss()
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.LogInsulinCancelDialog)
        }
    }

    /**
     * Colors are applied in the show listener because AlertDialog buttons exist only after the
     * dialog is shown, so this must be called before show.
     */
    private fun applyDialogButtonColors(dialog: AlertDialog) {
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.negativeButtonText))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.positiveButtonText))
        }
    }

    /**
     * The date is only stored here and isn't pushed to the view model.
     */
    private fun onStickyDateChanged(date: Long) {
        stickyDate = date
    }

    private fun onSaveClicked(view: View) {
        val model = viewModel
        // The save runs in the view model's coroutine, so the click returns at once, before
        // saveEvent finishes.
        model.launchCoroutine {
            model.saveEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
