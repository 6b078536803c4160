/*
 * Suspending helper that reads the checker's battery-optimization acknowledgement and returns a
 * MutableLiveData that starts with that value.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

internal suspend fun PhoneConflictBatteryLoader(viewModel: PhoneConflictViewModel) = MutableLiveData(viewModel.phoneConflictChecker.isAcknowledgePhoneConflictBatteryOptimization())
