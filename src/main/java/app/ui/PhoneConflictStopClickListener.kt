/*
 * Handles a click by telling the fragment's view model that data phone settings are opening, then
 * launching the app-settings intent from the fragment.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopFragment

class PhoneConflictStopClickListener(private val fragment: PhoneConflictStopFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        PhoneConflictStopFragment.viewModel(fragment).onOpenPhoneSettings(PhoneSettingType.Data)
        val appSettingsIntent: Intent = PhoneConflictStopFragment.appSettingsHelper(fragment).intentToShowAppSettings
        // Tracking runs after the intent is fetched and before the activity starts.
        AcmHelper.track()
        fragment.startActivity(appSettingsIntent)
    }

}
