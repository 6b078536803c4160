package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.FendariaTimeProvider
import app.ui.ViewIds
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.navigation.NavigationWrapper
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.SystemManagerProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModelTest
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragmentTest
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The secondary alert profile's schedule, as main_graph shows it: the days tapped on the screen are picked and
 * saving is offered once they differ from the saved schedule. (Saving itself stops here: the key-value keys it reads
 * and writes, the schedule's first-time flag and the selected profile, are hidden strings, so in this build they share
 * one key and the selected profile reads back as the flag.)
 */
@RunWith(RobolectricTestRunner::class)
class AlertProfileScheduleFragmentTest {

    /** The main screen's frame, without the navigation UI's own toolbar (its settings are read through hidden strings). */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), NavController(this))
        }

        override fun <T : View?> findViewById(id: Int): T? = if (id == ViewIds.toolbar) null else super.findViewById(id)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var schedule: AlertProfileScheduleViewModel

    /** The key-value table: what is written is read back. */
    private val stored = mutableMapOf<String, String>()
    private val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, args ->
        when (method.name) {
            "insert" -> (args[0] as KeyValue).let { stored[it.key] = it.value }
            "getValue" -> stored[args[0]]
            "getFlowValue" -> flowOf(stored[args[0]])
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDAO, Dispatchers.Unconfined)
    private val alerts = UserAlertsRepository(keyValues, BtoConnectionsReminderViewModelTest.StoredProfiles(), Dispatchers.Unconfined)

    /** Saving stamps the settings with the injected time provider's time. */
    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val timeKey = ITimeProvider::class.java.simpleName
    private var timeBefore: Any? = null

    @Before
    fun koin() {
        timeBefore = injected[timeKey]
        injected[timeKey] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getCurrentTime") CalculatedTime(1_000L, true) else throw UnsupportedOperationException(method.name)
        }
        // the user added a secondary profile and uses it
        runBlocking {
            alerts.setSelectedAlertProfileType(AlertProfileType.PRIMARY)
            alerts.createSecondaryUserAlertSettings(alerts.readUserAlertSettings().copy(alertProfileType = AlertProfileType.SECONDARY))
            alerts.setSelectedAlertProfileType(AlertProfileType.SECONDARY)
        }
        stopKoin()
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single<NavigationWrapperInterface> { NavigationWrapper() }
                viewModel {
                    val alarms = AlertProfileScheduleAlarmManager(CoroutineScope(Dispatchers.Unconfined),
                        AlertProfileScheduleAlarmProvider(context, SystemManagerProvider(context)), alerts, ResourceProvider(context),
                        FendariaTimeProvider(), keyValues, GCSFeatureFlagRelay())
                    AlertProfileScheduleViewModel(alerts, keyValues, alarms, BulkDataLoggerImpl2()).also { schedule = it }
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        if (timeBefore == null) injected.remove(timeKey) else injected[timeKey] = timeBefore!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTappedDaysArePickedAndSavingIsOffered() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val nav = Navigation.findNavController(host, android.R.id.content)
        nav.navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, CONTAINER))
        nav.navigatorProvider.addNavigator("dialog", ConnectionsScreenFragmentTest.Opened("dialog"))
        nav.graph = nav.navInflater.inflate(R.navigation.main_graph).apply { setStartDestination(R.id.alertProfileScheduleFragment) }
        idle()
        assertEquals(false, schedule.isSaveEnabled.value)

        listOf(R.id.monday_toggle, R.id.wednesday_toggle, R.id.sunday_toggle, R.id.sunday_toggle).forEach {
            host.requireViewById<View>(it).performClick()
            idle()
        }
        assertEquals(listOf(true, false, true, false), with(schedule) { listOf(isMondayEnabled, isTuesdayEnabled, isWednesdayEnabled, isSundayEnabled) })
        assertEquals(true, schedule.isSaveEnabled.value)
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
