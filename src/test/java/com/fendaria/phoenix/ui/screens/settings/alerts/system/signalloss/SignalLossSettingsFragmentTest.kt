package com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataAlertWrapper
import app.ui.BulkDataLoggerImpl2
import app.ui.FendariaTimeProvider
import app.ui.SignalLossSettingsBinding2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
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
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmProvider
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragmentTest
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ScreenMapperUtil
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * The signal loss alert's settings, as main_graph opens them from the alert settings: the alert settings' view model
 * (AlertsSettingsScreenViewModel) opens the signal loss screen for its profile, and the screen's view model reads that
 * profile's stored signal loss switch. (The alert settings screen itself stands as a blank fragment here; the switch
 * view is not checked: the layout's binding expressions are not in the tree, so the binding sets no view from the
 * view model, and the screen's switch state is the bound view model's.)
 */
@RunWith(RobolectricTestRunner::class)
class SignalLossSettingsFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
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
    private val quietModes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IQuietModesRecordRepository::class.java)) { _, method, _ ->
        if (method.name == "getQuietModesSettingsFlowData") flowOf(QuietModesSettings()) else throw UnsupportedOperationException(method.name)
    } as IQuietModesRecordRepository

    /** Storing the profile stamps it with the injected time provider's time. */
    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val timeKey = ITimeProvider::class.java.simpleName
    private var timeBefore: Any? = null

    @Before
    fun time() {
        timeBefore = injected[timeKey]
        injected[timeKey] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getCurrentTime") CalculatedTime(1_000L, true) else throw UnsupportedOperationException(method.name)
        }
    }

    @After
    fun stop() {
        stopKoin()
        if (timeBefore == null) injected.remove(timeKey) else injected[timeKey] = timeBefore!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAlertSettingsOpenTheProfilesSignalLossSwitch() {
        // the secondary profile's signal loss switch is set the other way than the primary's
        val primary = runBlocking {
            alerts.setSelectedAlertProfileType(AlertProfileType.PRIMARY)
            alerts.readUserAlertSettingsByProfileType(AlertProfileType.PRIMARY).signalLossAlertSetting.isEnabled
        }
        runBlocking {
            alerts.createSecondaryUserAlertSettings(alerts.readUserAlertSettings()
                .copy(alertProfileType = AlertProfileType.SECONDARY).apply { signalLossAlertSetting = signalLossAlertSetting.copy(isEnabled = !primary) })
        }
        stopKoin()
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single<NavigationWrapperInterface> { NavigationWrapper() }
                viewModel { params ->
                    SignalLossSettingsViewModel(alerts, quietModes, ResourceProvider(context), params.get(), BulkDataAlertWrapper(),
                        ScreenMapperUtil(), BulkDataLoggerImpl2())
                }
                viewModel { QuietModesBannerViewModel(ResourceProvider(context), quietModes, FendariaTimeProvider(), BulkDataLoggerImpl2()) }
            })
        }
        val host = Robolectric.buildActivity(AlertProfileScheduleFragmentTest.Host::class.java).setup().get()
        val content = host.requireViewById<ViewGroup>(android.R.id.content)
        val nav = Navigation.findNavController(content)
        nav.navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, content.getChildAt(0).id))
        nav.navigatorProvider.addNavigator("dialog", ConnectionsScreenFragmentTest.Opened("dialog"))
        nav.graph = nav.navInflater.inflate(R.navigation.main_graph).apply {
            setStartDestination(R.id.alertsSettingsScreenFragment)
            (findNode(R.id.alertsSettingsScreenFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        }
        idle()

        val alarms = AlertProfileScheduleAlarmManager(CoroutineScope(Dispatchers.Unconfined),
            AlertProfileScheduleAlarmProvider(context, SystemManagerProvider(context)), alerts, ResourceProvider(context),
            FendariaTimeProvider(), keyValues, GCSFeatureFlagRelay())
        val checker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlertProfileChecker::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as AlertProfileChecker
        val settings = AlertsSettingsScreenViewModel(AlertProfileType.SECONDARY, alerts, quietModes, checker, alarms, keyValues,
            ResourceProvider(context), GCSFeatureFlagRelay(), BulkDataLoggerImpl2())
        settings.observeNavigation(host, direction = { NavigationWrapper().navigateTo(content, it) })
        settings.onClickSignalLossAlertSettings(View(context))
        idle()

        assertEquals(R.id.signalLossSettingsFragment, nav.currentDestination?.id)
        val screen = host.supportFragmentManager.primaryNavigationFragment as SignalLossSettingsFragment
        val binding = DataBindingUtil.getBinding<SignalLossSettingsBinding2>(screen.requireView())!!
        assertSame(AlertProfileType.SECONDARY, binding.viewModel.alertProfileType)
        assertEquals(!primary, binding.viewModel.getSignalLossAlertEnabled())
    }
}
