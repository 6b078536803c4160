package com.fendaria.phoenix.ui.screens.healthsystems

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import app.ui.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The health systems screen: when the cloud can't hand the health system connections, loading ends with the error
 * shown and the list not enabled. (A successful answer can't be read on the host: its JSON names are hidden.)
 */
@RunWith(RobolectricTestRunner::class)
class HealthSystemsViewModelTest {

    @Suppress("UNCHECKED_CAST")
    private val injected = InjectedValues::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
    private val cloudKey = ICloudService::class.java.simpleName
    private val cloudBefore = injected[cloudKey]

    @After
    fun restore() {
        if (cloudBefore == null) injected.remove(cloudKey) else injected[cloudKey] = cloudBefore
    }

    @Test
    fun aFailedCloudAnswerEndsLoadingWithTheErrorShown() {
        injected[cloudKey] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICloudService::class.java)) { _, method, _ ->
            if (method.name == "secureCloudRequest") Result.Failure(SecureNetworkingResult.Error.OtherError()) else throw UnsupportedOperationException(method.name)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val model = HealthSystemsViewModel(BulkDataLoggerImpl2(), ResourceProvider(context))

        val state = runBlocking { withTimeout(5_000) { model.healthSystemState.first { !it.isLoading } } }
        assertEquals(listOf(false, true, context.getString(R.string.resources_health_systems_error)),
            listOf(state.enabled, state.connectionStatus.showError, state.resourceProvider))
    }
}
