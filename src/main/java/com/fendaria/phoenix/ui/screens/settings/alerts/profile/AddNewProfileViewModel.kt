package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.CreateProfileSuspend
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ProfileNameLoader
import app.ui.SaveProfileAlertSettings
import app.ui.ShowSecondaryDetailsLambda
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The alert profile name dialog: names a new secondary profile, or renames the profile [alertProfileType] when
 * [changeProfileName]. A name must not be blank and must differ from the other profile's name.
 */
@InjectableViewModel
class AddNewProfileViewModel(
    val alertProfileType: AlertProfileType,
    val changeProfileName: Boolean,
    val userAlertsRepository: UserAlertsRepository,
    val alertProfileChecker: AlertProfileChecker,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    val isPrimaryProfile: Boolean
        get() = alertProfileType == AlertProfileType.PRIMARY

    /** The settings of the profile being renamed. */
    lateinit var alertSettings: AlertSettingsPersistence

    /** The other profile's name, which this one must not repeat. */
    var secondNameToCompareWith: String = ""

    var _profileName: String = ""

    var profileName: String
        @Bindable get() = _profileName
        set(value) {
            if (value != _profileName) {
                _profileName = value
                _isNameValid.postValue(isNameValid(value) && isNameNotUsed(value.trim()))
                notifyPropertyChanged(BR_PROFILE_NAME)
            }
        }

    private var _errorMessage: String = ""

    @get:Bindable
    val errorMessage: String
        get() = _errorMessage

    /** Whether the typed name can be saved (the dialog's save button). */
    val _isNameValid = MutableLiveData(false)
    val isNameValid: LiveData<Boolean> = _isNameValid

    val _showProfileCreatedDialog = MutableLiveData(false)
    val showProfileCreatedDialog: LiveData<Boolean> = _showProfileCreatedDialog

    val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    init {
        launchCoroutine {
            ProfileNameLoader(this).load()
            notifyPropertyChanged(BR_PROFILE_NAME)
        }
    }

    fun isProfileNameValid(name: String): Boolean = name.isNotBlank()

    fun isNameValid(name: String): Boolean = isProfileNameValid(name)

    fun isNameNotUsed(name: String): Boolean = name.trim() != secondNameToCompareWith.trim()

    fun setErrorMessage(message: String) {
        _errorMessage = message
    }

    /** Shows the validation message while the typed name is blank, and clears it once it is not. */
    fun setErrorMessageIfTextIsInvalid() {
        setErrorMessage(if (isProfileNameValid(_profileName)) "" else resourceProvider.getProfileNameValidationErrorMessage())
        notifyPropertyChanged(BR_ERROR_MESSAGE)
    }

    /** Stores the renamed profile. */
    suspend fun saveProfileName() = SaveProfileAlertSettings(this).invoke()

    /** Creates the secondary profile under the typed name. */
    suspend fun createNewProfile() = CreateProfileSuspend(this).invoke()

    /** Opens the new profile's details once the created dialog is closed. */
    suspend fun showSecondaryDetails() = ShowSecondaryDetailsLambda(this).invoke()

    companion object {
        // Data-binding field ids of the bindable properties (the ids the name field's binding listener notifies).
        private const val BR_ERROR_MESSAGE = 11
        private const val BR_PROFILE_NAME = 29
    }
}
