package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.LocaleHelper
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.system.PhoneConflictCheckerImpl
import com.fendaria.phoenix.system.SystemManagerProvider
import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The battery-optimization step of app setup: "allow" asks the system to stop optimizing the app; back from it, the
 * step goes on to notifications once the app is exempt, and to the permission dialog while it is still optimized.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun backFromTheSystemRequestTheStepFollowsTheExemption() {
        val power = shadowOf(context.getSystemService(PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(context.packageName, false)
        val keyValues = KeyValueDAOWrapper(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as KeyValueDAO)
        val model = BatteryOptimizationViewModel(
            SystemManagerProvider(context), ResourceProvider(context), AcknowledgeDismissalChecker(keyValues),
            PhoneConflictCheckerImpl(context, LocaleHelper()), keyValues, BulkDataLoggerImpl2()
        )
        model.navigationArgument.observeForever { }
        model.startIntent.observeForever { }
        fun destination() = shadowOf(Looper.getMainLooper()).idle().let { model.navigationArgument.value?.destinationId }

        model.onAllowClick(View(context), NavController(context))
        destination()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, model.startIntent.value?.action)

        model.onActivityResult(BatteryOptimizationViewModel.BATTERY_OPTIMIZATION_REQUEST_CODE, Activity.RESULT_CANCELED)
        assertEquals(ResourceProvider.actionBatteryOptimizationToOnboardPermissionDialog, destination())
        assertEquals(null, model.startIntent.value)

        power.setIgnoringBatteryOptimizations(context.packageName, true)
        model.onActivityResult(BatteryOptimizationViewModel.BATTERY_OPTIMIZATION_REQUEST_CODE, Activity.RESULT_CANCELED)
        assertEquals(ResourceProvider.actionOnboardBatteryOptimizationToEnableNotifications, destination())
    }
}
