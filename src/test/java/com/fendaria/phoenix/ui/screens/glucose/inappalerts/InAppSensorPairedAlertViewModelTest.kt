package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.BulkDataLoggerImpl2
import app.ui.CacheSettings
import app.ui.PageArgs24
import app.ui.TrendGraphBase
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.phoenix.ui.screens.glucose.screenstates.HandleWarmUpCardAnimationUseCase
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "sensor paired" in-app alert: it stays up while the paired alert stands and closes once no alert is
 * left or warm-up has completed; acknowledging it acknowledges the paired alert in the app and lets the glucose
 * screen reorder its cards.
 */
@RunWith(RobolectricTestRunner::class)
class InAppSensorPairedAlertViewModelTest {

    private class Alerts : IInAppAlertRepository {
        val current = MutableLiveData<TrendGraphBase?>()
        val acknowledged = mutableListOf<Pair<TrendGraphBase, AlertSource>>()
        override fun updateInAppAlertType(alertType: TrendGraphBase) = Unit
        override fun getInAppAlertTypeAsLiveData(): LiveData<TrendGraphBase?> = current
        override fun getPlaySoundForAlertAsLiveData(): LiveData<PageArgs24?> = MutableLiveData()
        override fun getCancelNotificationAsLiveData(): LiveData<CacheSettings?> = MutableLiveData()
        override fun getNotificationAlertTypeAsLiveData(): LiveData<List<PageArgs24?>?> = MutableLiveData()
        override fun acknowledgeAlert(alertType: TrendGraphBase, alertSource: AlertSource) { acknowledged.add(alertType to alertSource) }
    }

    @Test
    fun theDialogClosesWithoutAnAlertOrOnceWarmedUpAndAcknowledgingReordersTheCards() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val alerts = Alerts()
        val cards = HandleWarmUpCardAnimationUseCase()
        val keyValues = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO
        val model = InAppSensorPairedAlertViewModel(alerts, KeyValueDAOWrapper(keyValues), BulkDataLoggerImpl2(), cards, GCSFeatureFlagRelay())
        val dismissed = mutableListOf<Boolean>()
        model.dismissDialog.observeForever { dismissed.add(it) }

        alerts.current.value = AlertRecord(AlertIdentifier.TransmitterPaired)
        alerts.current.value = AlertRecord(AlertIdentifier.WarmUpComplete)
        alerts.current.value = AlertRecord(AlertIdentifier.TransmitterPaired)
        alerts.current.value = null
        assertEquals(listOf(false, true, false, true), dismissed)

        val reordered = mutableListOf<Boolean>()
        cards.showCardsReorderAnimation.observeForever { reordered.add(it) }
        model.acknowledgeAlert(View(context), NavController(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Pair<TrendGraphBase, AlertSource>>(AlertRecord(AlertIdentifier.TransmitterPaired) to AlertSource.InApp), alerts.acknowledged)
        assertEquals(true, reordered.last())
    }
}
