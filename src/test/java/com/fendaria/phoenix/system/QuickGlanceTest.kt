package com.fendaria.phoenix.system

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.LocaleHelper
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmDisplayState
import com.fendaria.dexcomone.persistence.IAppCompatRepository
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Quick Glance shows only while the app version needs no compatibility message and no phone conflict
 * blocks the alerts; turning it off hides it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickGlanceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class Compatibility(var state: AcmDisplayState) : IAppCompatRepository {
        override val acmState: LiveData<AcmDisplayState> = MutableLiveData(state)
        override suspend fun checkCompatibility() = state
        override suspend fun acknowledgeMessage(resultId: UUID) = Unit
    }

    @Test
    fun itShowsOnlyWhenCompatibleAndNotBlockedByAPhoneConflict() = runBlocking {
        val compatible = AcmDisplayState(isError = false, environmentId = "e", environmentValidity = EnvironmentValidity.VALID_ENVIRONMENT)
        val compatibility = Compatibility(compatible)
        val conflicts = PhoneConflictCheckerImpl(context, LocaleHelper())
        val keyValues = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueDAO::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as KeyValueDAO
        val quickGlance = QuickGlance(compatibility, conflicts, UserKeyValueRepository(KeyValueDAOWrapper(keyValues)))

        quickGlance.turnOn()
        assertTrue(quickGlance.isShowing.value)
        quickGlance.turnOff()
        assertFalse(quickGlance.isShowing.value)

        compatibility.state = compatible.copy(environmentValidity = EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT)
        quickGlance.turnOn()
        assertFalse(quickGlance.isShowing.value)

        compatibility.state = compatible
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        conflicts.checkPhoneConflicts()
        shadowOf(Looper.getMainLooper()).idle()
        quickGlance.turnOn()
        assertFalse(quickGlance.isShowing.value)
    }
}
