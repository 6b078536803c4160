package com.fendaria.phoenix.ui.screens.connections.domain

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase_Impl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO_Impl
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.util.BtoAlarmManager
import com.fendaria.phoenix.util.BtoStateMachine
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The BTO connection card waits out a cool-down after an episode ends: it is over only once more than
 * five whole days have passed since the termination; an episode that goes on is not cooled down.
 */
@RunWith(RobolectricTestRunner::class)
class IsCoolDownCompleteUseCaseTest {

    /** A collaborator this job never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private fun machine(): BtoStateMachine {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val keyValues = KeyValueDAOWrapper(unused<KeyValueDAO>())
        val stopped = Job().apply { cancel() } // nothing the machine starts at its creation runs here
        return BtoStateMachine(
            keyValues, SyncableKeyValueRepository(unused()),
            UserAlertsRepository(keyValues, AlertProfileSettingsDAO_Impl(CgmKitRoomDatabase_Impl()), stopped),
            GCSFeatureFlagRelay(), BtoResourceProvider(context), unused(), BtoAlarmManager(context, unused()),
            context.getSystemService(ConnectivityManager::class.java)!!, unused(), CoroutineScope(stopped)
        )
    }

    @Test
    fun coolDownIsCompleteOnlyAfterTheFifthDaySinceTheEpisodeEnded() = runBlocking {
        val machine = machine()
        val isCoolDownComplete = IsCoolDownCompleteUseCase(machine)
        suspend fun completeFor(status: BtoEpisodeStatus): Boolean {
            machine.getBtoRecommendationState(null, status, "", machine.calculateNumberOfDaysSinceTermination(status))
            return isCoolDownComplete().first()
        }
        fun endedDaysAgo(days: Long) =
            BtoEpisodeStatus(Status.POSITIVE_TERMINATION, ZonedDateTime.now().minusDays(days).minusHours(1).toString())

        assertFalse(completeFor(BtoEpisodeStatus(Status.TITRATING, "")))
        assertFalse(completeFor(endedDaysAgo(0)))
        assertFalse(completeFor(endedDaysAgo(5)))
        assertTrue(completeFor(endedDaysAgo(6)))
    }
}
