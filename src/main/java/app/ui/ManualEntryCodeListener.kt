/*
 * Pushes edits from the manual entry code field into the pairing view model when the field's text
 * changes. onChange calls dispatch, which reads the field's text, stores it as the view model's
 * code if it differs, enables submit only at the validator's length, and notifies observers of
 * property 5.
 */
package app.ui

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel

class ManualEntryCodeListener(@JvmField val value: PairingManualEntryBindingImpl) : InverseBindingListener {

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The branch is chosen by the remainder of i divided by a value computed from
        // RandomSource.nextInt3(); any unmatched remainder does nothing and returns null.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6854 -> {
                val textString = TextViewBindingAdapter.getTextString(
                    value.codeInput)
                val viewModel: PairingManualEntryViewModel? = value.viewModel
                // With no view model bound yet, the typed text is dropped.
                if (viewModel != null) {
                    // Skipping equal text avoids rewriting the code and notifying observers when
                    // nothing changed.
                    if (textString != viewModel.code) {
                        viewModel.code = textString
                        viewModel._isSubmitEnabled.setValue(textString.length
                                == viewModel.validator.manualEntryValidLength)
                        viewModel.notifyPropertyChanged(5)
                    }
                }
                return null
            }
            else -> return null
        }
    }

    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    override fun onChange() {
        dispatch(1194716)
    }
}
