package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "Bluetooth permissions off" help: it opens the app's settings; coming back from them the permissions
 * are checked again; a grant tells the core and closes the help, a refusal keeps it open.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothPermissionsOffHelpViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun backFromTheSettingsThePermissionsAreCheckedAndAGrantTellsTheCore() {
        val calls = mutableListOf<String>()
        val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICgmCoreEventSender::class.java)) { _, method, _ ->
            calls.add(method.name)
            true
        } as ICgmCoreEventSender
        val model = BluetoothPermissionsOffHelpViewModel(ResourceProvider(context), core, BluetoothPermissionsUtils(context, core), BulkDataLoggerImpl2())
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.onSettingsClicked()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, model.startIntent.value?.action)
        assertEquals("package:" + context.packageName, model.startIntent.value?.dataString)

        model.onActivityResult(BluetoothPermissionsOffHelpViewModel.SETTINGS_REQUEST_CODE)
        idle()
        assertNull(model.startIntent.value)
        assertEquals(true, model.needToCheckPermissions.value)

        model.permissionDenied()
        idle()
        assertEquals(false, model.dismissDialog.value)
        model.permissionGranted()
        idle()
        assertEquals(true, model.dismissDialog.value)
        assertEquals(listOf("permissionGranted"), calls)
    }
}
