/*
 * Handles user actions on the insulin event edit screen: the time and date pickers, the insulin
 * brand dialog, the prime control, close and back, and navigation to missing info. Each handler
 * updates the shared viewModel and reports button presses and dialog dismissals through
 * bulkDataLogger. The brand dialog treats radio button ids as positions in
 * viewModel.insulinBrands: the show listener checks the button whose id is the current brand's
 * index, and save reads the checked id back as an index. Close and back both go to
 * checkAndShowDialog, and onContinueEditing handles the choice to keep editing.
 */
package com.fendaria.phoenix.ui.screens.events.editevent.insulin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.textfield.TextInputEditText
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import common.CharCodec
import common.DialogStyler
import app.ui.Injectable
import app.ui.InsulinEntry
import common.KeySeed
import common.KeyTable
import common.MaskSeed
import app.ui.RadioGroupLayoutBinding
import app.ui.ScreenName
import app.ui.StringCursor
import common.StringDecoder
import app.ui.TextResources

@Injectable
class InsulinEventEditFragment : AbstractNavigationFragment() {

    @JvmField
    var stickyDate: Long? = null

    private fun onTimeSelected(picker: TimePicker, hourOfDay: Int, minute: Int) {
        // The time is stored as the string built from the picked hour and minute, and the log
        // entry uses a separate value built from the same pair.
        viewModel.setTimeValue(viewModel.getCurrentTimeString(hourOfDay, minute))
        val screenName = ScreenName.TimePickerDialog
        bulkDataLogger.buttonPress(screenName, ButtonAction.Save)
        bulkDataLogger.uiControlPress(
            ButtonAction.TimePicker,
            ScreenName.LogInsulinEditEvent,
            viewModel.getCurrentTimeBulkDataValue(hourOfDay, minute)
        )
        // Unlike the dialog handlers below, this logs the dismissal directly rather than through
        // launchCoroutine.
        logDialogDisappearedBulkData(screenName)
    }

    private fun onTimePickerDialogShown(dialog: TimePickerDialog, dialogInterface: DialogInterface) {
        DialogStyler.applyStyle(dialog)
    }

    private fun handleBackPressed(callback: OnBackPressedCallback) {
        // Back does the same as close but logs no Close press first.
        checkAndShowDialog()
    }

    private fun onInsulinBrandDialogCancel(dialogInterface: DialogInterface, index: Int) {
        bulkDataLogger.buttonPress(
            ScreenName.InsulinBrandSelectionDialog,
            ButtonAction.Cancel
        )
        // The dialog is dismissed first, then the disappearance is logged in a coroutine.
        dialogInterface.dismiss()
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.InsulinBrandSelectionDialog)
        }
    }

    private fun onInsulinBrandDialogSave(
        radioGroupLayoutBinding: RadioGroupLayoutBinding,
        dialogInterface: DialogInterface,
        index: Int
    ) {
        bulkDataLogger.buttonPress(
            ScreenName.InsulinBrandSelectionDialog,
            ButtonAction.Save
        )
        // An id of -1 means nothing is checked, so the brand and action type stay unchanged and
        // the dialog still closes.
        if (radioGroupLayoutBinding.radioGroup.checkedRadioButtonId != -1) {
            viewModel.apply {
                setInsulinBrand(
                    insulinBrands[radioGroupLayoutBinding.radioGroup.checkedRadioButtonId]
                )
                // Only id 2 gives LONG_ACTING; every other checked id gives FAST_ACTING. For
                // example, id 2 selects insulinBrands[2] as long acting, and id 0 selects
                // insulinBrands[0] as fast acting.
                actionType =
                    if (radioGroupLayoutBinding.radioGroup.checkedRadioButtonId == 2) {
                        InsulinActionType.LONG_ACTING
                    } else {
                        InsulinActionType.FAST_ACTING
                    }
            }
        }
        dialogInterface.dismiss()
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.InsulinBrandSelectionDialog)
        }
    }

    private fun onInsulinBrandChecked(radioGroup: RadioGroup, checkedId: Int) {
        // The lookup can return null, for example when the group reports -1 after its check is
        // cleared, and then nothing is logged.
        val radioButton: RadioButton? = radioGroup.findViewById(checkedId)
        if (radioButton != null) {
            // The logged value is the provider's short name for the button text, or the text
            // itself when the provider returns null.
            bulkDataLogger.uiControlPress(
                ButtonAction.RadioButton,
                ScreenName.InsulinBrandSelectionDialog,
                viewModel.novoPenMedicationProvider.getShortName(
                    radioButton.text.toString()
                ) ?: radioButton.text.toString()
            )
        }
    }

    private fun onInsulinBrandDialogShown(dialog: AlertDialog, dialogInterface: DialogInterface) {
        viewModel.apply {
            // If the current brand is not in the list, indexOf returns -1 and no button is
            // pre-checked.
            val index = insulinBrands.indexOf(_insulinBrand)
            if (index != -1) {
                val childView: RadioButton? = dialog.findViewById(index)
                if (childView != null) {
                    childView.isChecked = true
                }
            }
        }
        // Both dialog buttons keep their labels' own casing instead of all caps.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps =
            false
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps =
            false
    }

    private fun onContinueEditing(dialog: DialogInterface, which: Int) {
        bulkDataLogger.buttonPress(
            ScreenName.LogInsulinCancelDialog,
            ButtonAction.ContinueEditing
        )
        dialog.dismiss()
        bulkDataLogger.launchCoroutine {
            logDialogDisappearedBulkData(ScreenName.LogInsulinCancelDialog)
        }
    }

    private fun onPrimeClicked(view: View) {
        val viewModel = viewModel
        val primeLabel: String
        // A null isPrime counts as not true and takes the else branch.
        if (viewModel.isPrime.value == true) {
            // Encoded label, decoded character by character
            val key = (KeySeed.value() xor 0xb5).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forChar(next)
                // Each key table entry is used in turn, wrapping at the table size by modulo, and
                // is XORed with the key plus the position. The result is subtracted from the
                // character's decoded value.
                val mask = KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)
                codes[index] = codec.encode(codec.decode(next) - mask)
                index++
            }
            // Only the first index code points are turned into the string.
            primeLabel = String(codes, 0, index)
        } else {
            val key = (MaskSeed.value() xor 0x4372).toShort()
            val step = (MaskSeed.value() xor 0x5d7a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.forChar(next)
                // In this branch the mask uses twice the key plus the position times step, and it
                // is added to the character's decoded value instead of subtracted.
                val mask = KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * step)
                codes[index] = codec.encode(mask + codec.decode(next))
                index++
            }
            primeLabel = String(codes, 0, index)
        }
        // The computed label is appended to a second decoded string before it is sent with the
        // prime control press.
        viewModel.bulkDataLogger.uiControlPress(
            ButtonAction.G7PensPrime,
            ScreenName.LogInsulinEditEvent,
            StringDecoder.decode(
                "",
                (MaskSeed.value() xor 0x393d).toShort(),
                (MaskSeed.value() xor 0x31c1).toShort()
            ) + primeLabel
        )
    }

    private fun onStickyDateSelected(date: Long) {
        stickyDate = date
    }

    private fun setupInsulinBrandDialog(dialog: AlertDialog) {
        // Pre-checking runs in the show listener, when the dialog's radio buttons can be found by
        // findViewById.
        dialog.setOnShowListener { onInsulinBrandDialogShown(dialog, it) }
    }

    private fun onDatePickerCancel(view: View) {
        val screenName = ScreenName.DatePickerDialog
        bulkDataLogger.buttonPress(screenName, ButtonAction.Cancel)
        logDialogDisappearedBulkData(screenName)
    }

    private fun onInsulinBrandFocusChanged(
        insulinBrand: TextInputEditText,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            // Focusing swaps the dashes placeholder for cleared text. Leaving the field empty puts
            // the dashes back, and any other text is left as it is.
            if (insulinBrand.text.toString() == viewModel.dashesPlaceholder) {
                insulinBrand.setText(TextResources.clearedText)
            }
        } else {
            if (insulinBrand.text.toString().isEmpty()) {
                insulinBrand.setText(viewModel.dashesPlaceholder)
            }
        }
    }

    private fun onInsulinEntryLoaded(entry: InsulinEntry) {
        // A null brand is stored as an empty string. The action type is copied over as it is.
        viewModel.setInsulinBrand(entry.brand ?: "")
        viewModel.actionType = entry.actionType
    }

    private fun onCloseClicked(view: View) {
        bulkDataLogger.buttonPress(
            ScreenName.LogInsulinEvent,
            ButtonAction.Close
        )
        checkAndShowDialog()
    }

    private fun onMissingInfoClicked(view: View) {
        val viewModel = viewModel
        // The view's navigation id is logged before navigating to the missing info screen.
        viewModel.logNavId(view)
        viewModel.navigateTo(ResourceProvider.actionFromInsulinEventEditToMissingInfoFragment)
    }

    companion object
}
