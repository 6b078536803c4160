package com.fendaria.coresdk.cgmkit.persistence.quietmodes

import android.database.sqlite.SQLiteConstraintException
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Quiet modes: a mode is on while its stored timer runs; a failed read falls back to no quiet mode. */
@RunWith(RobolectricTestRunner::class)
class QuietModesRepositoryTest {

    private class StoredQuietModes(private val stored: QuietModesSettings?, private val failure: Exception? = null) : QuietModesDAO {
        override suspend fun insert(quietModesSettings: QuietModesSettings) = Unit
        override suspend fun getQuietModesData(): QuietModesSettings? = failure?.let { throw it } ?: stored
        override suspend fun deleteQuietModesSettings() = Unit
        override fun getQuietModesDataFlow(): Flow<QuietModesSettings> = flowOf(stored ?: QuietModesSettings())
    }

    @Test
    fun vibrateModeIsOnWhileItsTimerRunsAndSilenceAllStaysOff() = runBlocking {
        val settings = QuietModesSettings().apply { vibrateQuietModesSettings.quietModeTimer = 30 * 60 * 1000L }
        val repository = QuietModesRepository(StoredQuietModes(settings))

        assertTrue(repository.isVibrateActivated().first())
        assertFalse(repository.isSilenceAllActivated().first())
    }

    @Test
    fun aFailedReadIsReportedAsBadDataAndAnswersNoQuietMode() = runBlocking {
        val badData = mutableListOf<DBError>()
        val other = mutableListOf<DBError>()
        val repository = QuietModesRepository(StoredQuietModes(null, SQLiteConstraintException("constraint")))
        repository.setPersistenceEventListener(object : PersistenceEventListener {
            override fun onPersistenceEvent(persistenceError: DBError) { other.add(persistenceError) }
            override fun onBadDataEvent(persistenceError: DBError) { badData.add(persistenceError) }
        })

        val settings = repository.getQuietModesSettings()

        assertEquals(0L, settings.vibrateQuietModesSettings.quietModeTimer)
        assertEquals(0L, settings.silenceAllModeQuietModeSettings.quietModeTimer)
        assertEquals(1, badData.size)
        assertTrue(badData[0] is DBError.BadData)
        assertTrue(other.isEmpty())
    }
}
