package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The high alert's threshold picker: a pick that comes within the least gap (10 mg/dL) of the enabled low alert's
 * threshold is raised to the next ten above it, shown as a collision and can't be saved; a free pick can, and saving
 * stores the high alert enabled at the picked threshold.
 */
@RunWith(RobolectricTestRunner::class)
class HighGlucoseThresholdPickerViewModelTest {

    /** The primary profile holds the low alert enabled at 115 mg/dL; the alert settings records written are kept. */
    private class Profiles : AlertProfileSettingsDAO() {
        val written = mutableListOf<AlertSettingsRecord>()
        private val stored = AlertProfileSettings(AlertProfileRecord(alertProfileType = AlertProfileType.PRIMARY),
            listOf(AlertSettingsRecord(AlertTypes.Low, isEnabled = true, level = Mgdl(115u))), null)
        override suspend fun insertAlertProfileRecord(alertProfileRecord: AlertProfileRecord) = 1L
        override suspend fun insertAlertSettingsRecord(alertSettingsRecord: AlertSettingsRecord) { written.add(alertSettingsRecord) }
        override suspend fun insertAlertScheduleRecord(alertScheduleRecord: AlertScheduleRecord) = Unit
        override suspend fun getAlertProfileSettings() = listOf(stored)
        override fun getAlertProfileSettingsFlow() = flowOf(listOf(stored))
        override fun getAlertProfileSettingsCountAsFlow() = flowOf(1)
        override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType) = stored.takeIf { alertProfileType == AlertProfileType.PRIMARY }
        override fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType) = flowOf(stored.takeIf { alertProfileType == AlertProfileType.PRIMARY })
        override suspend fun deleteAlertSettings(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertScheduleRecord(alertProfileTypeId: Long) = throw UnsupportedOperationException()
        override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType) = throw UnsupportedOperationException()
        override suspend fun deleteAllAlertScheduleRecord() = throw UnsupportedOperationException()
        override suspend fun deleteAll() = throw UnsupportedOperationException()
    }

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** Saving stamps the settings with the injected time provider's time. */
    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val timeKey = ITimeProvider::class.java.simpleName
    private var timeBefore: Any? = null

    @Before
    fun injectTheTime() {
        timeBefore = injected[timeKey]
        injected[timeKey] = fake<ITimeProvider> { if (it == "getCurrentTime") CalculatedTime(1_000L, true) else throw UnsupportedOperationException(it) }
    }

    @After
    fun restore() {
        if (timeBefore == null) injected.remove(timeKey) else injected[timeKey] = timeBefore!!
    }

    @Test
    fun aPickTooCloseToTheLowAlertIsRaisedAndBlockedAndAFreePickIsSaved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = Profiles()
        val alerts = UserAlertsRepository(KeyValueDAOWrapper(fake<KeyValueDAO>()), dao, Dispatchers.Unconfined)
        val resources = ResourceProvider(context)
        val model = HighGlucoseThresholdPickerViewModel(alerts, resources, BulkDataLoggerImpl2(), AlertProfileType.PRIMARY,
            fake<IBulkDataRecordWrapper>(), fake<IG7PensRepository> { if (it == "getPenSelected") MutableLiveData(null) else throw UnsupportedOperationException(it) },
            G7SharedPrefs(context))
        listOf(model.canSave, model.collisionExists, model.selectedItem, model.initialized).forEach { it.observeForever { } }
        val looper = shadowOf(Looper.getMainLooper())
        model.uiReady()
        looper.idle()
        fun pick(mgdl: Int): List<Any?> {
            model.thresholdSelectionChanged(resources.getThresholdPickerItemId((mgdl - 120) / 10))
            looper.idle()
            return listOf(model.canSave.value, model.collisionExists.value, model.selectedItem.value)
        }

        assertEquals(listOf(false, true, resources.getThresholdPickerItemId(1)), pick(120))
        assertEquals(listOf(true, false, resources.getThresholdPickerItemId(1)), pick(200))
        model.saveClicked()
        looper.idle()
        val high = dao.written.single { it.alertIdentifier == AlertTypes.High }
        assertEquals(listOf(true, Mgdl(200u)), listOf(high.isEnabled, high.level))
    }
}
