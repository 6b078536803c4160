package com.fendaria.phoenix.wearable

import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The watch listener of the manifest: a capability change is looked at only while the classic watch feature is on;
 * then the capability name is read from the app's resources by a hidden-string lookup, where it stops.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneWearableListenerServiceTest {

    private val logged = mutableListOf<String>()
    private val relay = GCSFeatureFlagRelay()

    @Before
    fun koin() {
        stopKoin()
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBulkDataLogger::class.java)) { _, method, args ->
            logged.add(method.name + (args?.toList() ?: emptyList<Any>()))
            null
        } as IBulkDataLogger
        startKoin { modules(module { single { logger }; single { relay } }) }
    }

    @After
    fun stop() = stopKoin()

    private val capability = object : CapabilityInfo {
        override fun getName() = "watch_app"
        override fun getNodes(): Set<Node> = emptySet()
    }

    @Test
    fun capabilityChangesAreLookedAtOnlyWithTheClassicWatchFeatureOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val declared = context.packageManager.getServiceInfo(ComponentName(context, PhoneWearableListenerService::class.java), 0)
        assertTrue(declared.exported)
        val service = Robolectric.buildService(PhoneWearableListenerService::class.java).create().get()

        service.onCapabilityChanged(capability)
        assertEquals(emptyList<String>(), logged)

        relay.isClassicWatchFeatureEnabled.value = true
        val stop = runCatching { service.onCapabilityChanged(capability) }.exceptionOrNull()
        assertTrue("$stop", stop is ClassNotFoundException && stop.message.isNullOrEmpty())
        assertTrue(stop!!.stackTrace.first { it.className.startsWith("com.fendaria") }.className == PhoneWearableListenerService::class.java.name)
    }
}
