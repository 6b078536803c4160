package com.fendaria.phoenix.ui.screens.onboarding.express.dnd

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.phoenix.system.SystemManagerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Express onboarding's Do Not Disturb access: "allow" sends the user to the settings; coming back without
 * the access shows the "access required" dialog, coming back with it goes on to the welcome screen, once.
 */
@RunWith(RobolectricTestRunner::class)
class DndPermissionViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test
    fun comingBackFromTheSettingsShowsTheDialogUntilAccessIsGrantedThenGoesOn() {
        notifications.setNotificationPolicyAccessGranted(false)
        val model = DndPermissionViewModel(BulkDataLoggerImpl2(), SystemManagerProvider(context))
        assertFalse(model.isDndPermissionGranted.value)

        model.refreshAfterResume()
        assertFalse(model.showDndRequiredDialog.value)        // not sent to the settings yet

        model.onAllowAccessClicked()
        assertNotNull(model.openSettingsEvent.value)
        model.refreshAfterResume()
        assertTrue(model.showDndRequiredDialog.value)
        assertFalse(model.navigateToWelcome.value)
        assertNull(model.openSettingsEvent.value)

        model.onDialogDismissed()
        model.onAllowAccessClicked()
        notifications.setNotificationPolicyAccessGranted(true)
        model.refreshAfterResume()
        assertTrue(model.isDndPermissionGranted.value)
        assertFalse(model.showDndRequiredDialog.value)
        assertTrue(model.navigateToWelcome.value)

        model.consumeNavigation()
        model.refreshAfterResume()
        assertEquals(false, model.navigateToWelcome.value)
    }
}
