package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notifications step of app setup: "next" advances onboarding to at least the start-sensor step; "turn on" first
 * asks for the permission, and once it was denied (the denied dialog opens where critical alerts are on) it opens the
 * app's notification settings, and the "must allow" dialog shows when notifications are still off on return.
 */
@RunWith(RobolectricTestRunner::class)
class EnableNotificationsViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notifications = context.getSystemService(NotificationManager::class.java)
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun model(flags: GCSFeatureFlagRelay = GCSFeatureFlagRelay()) = EnableNotificationsViewModel(
        BulkDataLoggerImpl2(),
        fake<ISystemManagerProvider> { name, _ -> if (name == "notificationManager") notifications else throw UnsupportedOperationException(name) },
        fake<OnBoardStateChecker> { name, args -> calls.add("$name(${args?.first()})"); Unit },
        flags, KeyValueDAOWrapper(fake<KeyValueDAO> { name, _ -> throw UnsupportedOperationException(name) }), ResourceProvider(context)
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun nextAdvancesOnboardingAndShowsTheStepDone() {
        shadowOf(notifications).setNotificationsEnabled(false)
        val model = model()
        model.isEnabled.observeForever { }
        assertEquals(false, model.isEnabled.value)

        shadowOf(notifications).setNotificationsEnabled(true)
        model.onNextClicked(View(context))
        idle()
        assertEquals(listOf("setOnBoardStateAtLeast(START_SENSOR)"), calls)
        assertEquals(true, model.isEnabled.value)
    }

    @Test
    fun turnOnAsksThePermissionThenOpensTheSettingsOnceDenied() {
        shadowOf(notifications).setNotificationsEnabled(false)
        val model = model(GCSFeatureFlagRelay().apply { isCriticalAlertsFeatureEnabled().value = true })
        model.navigationArgument.observeForever { }
        model.openMustAllowNotificationDialog.observeForever { }

        model.onTurnOnNotificationsClicked(View(context))
        idle()
        assertEquals(true, model.requestPermission.value)
        model.onRequestPermissionResult(false)
        idle()
        assertEquals(false, model.requestPermission.value)
        assertEquals(ResourceProvider.actionFromOnboardingEnableNotificationsScreenToDeniedPermissionDialog, model.navigationArgument.value?.destinationId)

        model.onTurnOnNotificationsClicked(View(context))
        idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, model.startIntent.value?.action)
        model.updateStateDetails()
        idle()
        assertEquals(true, model.openMustAllowNotificationDialog.value)
    }
}
