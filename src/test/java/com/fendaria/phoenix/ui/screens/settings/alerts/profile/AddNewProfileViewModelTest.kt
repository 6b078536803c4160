package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Naming an alert profile: a name can be saved only when it is not blank and differs from the other profile's
 * name (spaces around it not counting); a blank name shows the validation message until a name is typed.
 */
@RunWith(RobolectricTestRunner::class)
class AddNewProfileViewModelTest {

    /** No profile is stored yet. */
    private class NoProfiles : AlertProfileSettingsDAO() {
        override suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord) = throw UnsupportedOperationException()
        override suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord) = throw UnsupportedOperationException()
        override suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord) = throw UnsupportedOperationException()
        override suspend fun getAlertProfileSettings() = emptyList<AlertProfileSettings>()
        override fun getAlertProfileSettingsFlow() = flowOf(emptyList<AlertProfileSettings>())
        override fun getAlertProfileSettingsCountAsFlow() = flowOf(0)
        override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings? = null
        override fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType) = flowOf<AlertProfileSettings?>(null)
        override suspend fun deleteAlertSettings(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertScheduleRecord(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType) = throw UnsupportedOperationException()
        override suspend fun deleteAllAlertScheduleRecord() = throw UnsupportedOperationException()
        override suspend fun deleteAll() = throw UnsupportedOperationException()
    }

    @Test
    fun aNameMustBeNonBlankAndDifferFromTheOtherProfilesName() {
        val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO)
        val checker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlertProfileChecker::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as AlertProfileChecker
        val resources = ResourceProvider(ApplicationProvider.getApplicationContext<Context>())
        val model = AddNewProfileViewModel(AlertProfileType.SECONDARY, false, UserAlertsRepository(keyValues, NoProfiles(), Dispatchers.Unconfined),
            checker, resources, BulkDataLoggerImpl2())
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        model.secondNameToCompareWith = "Night"
        fun valid(name: String): Boolean? {
            model.profileName = name
            looper.idle()
            return model.isNameValid.value
        }

        assertEquals(true, valid("Work"))
        assertEquals(false, valid("   "))
        model.setErrorMessageIfTextIsInvalid()
        assertEquals(resources.getProfileNameValidationErrorMessage(), model.errorMessage)
        assertEquals(false, valid(" Night "))
        assertEquals(true, valid("Nights"))
        model.setErrorMessageIfTextIsInvalid()
        assertEquals("", model.errorMessage)
    }
}
