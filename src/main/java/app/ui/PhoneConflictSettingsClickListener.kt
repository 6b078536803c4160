/*
 * Handles a click on a PhoneConflictStopFragment by reporting the Do Not Disturb setting choice to
 * its view model and then starting an activity for a decoded intent action.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopFragment

class PhoneConflictSettingsClickListener(private val fragment: PhoneConflictStopFragment) : View.OnClickListener {
    override fun onClick(view: View) = Unit.also {
        // The view model hears about the click before the intent is built and started.
        fragment.viewModel.onOpenPhoneSettings(PhoneSettingType.DoNotDisturb)
        val intent = Intent(StringDecoder.decode("", (DecoderKey.value() xor 0x7b58).toShort()))
        NonAndroidDispatcher.dispatch()
        // The activity is started through the fragment, so it launches from the fragment's host.
        fragment.startActivity(intent)
    }
}
