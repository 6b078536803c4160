package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The alert profile shown in the alert settings: its name, the first-time tooltip, and the profile dialogs and pages. */
interface AlertProfileChecker {
    val profileName: LiveData<String>
    val showAlertProfileFirstTimeTooltip: LiveData<Boolean>
    val showProfileCreatedDialog: LiveData<Boolean>
    val showSecondaryDetailsPage: MutableLiveData<Boolean>
    suspend fun isAlertProfileFirstTimeTooltip(): Boolean
    suspend fun setAlertProfileFirstTimeTootltip(isFirstTimeTooltip: Boolean)
    fun setProfileName(name: String)
    suspend fun setShowProfileCreatedDialog(showDialog: Boolean)
}
