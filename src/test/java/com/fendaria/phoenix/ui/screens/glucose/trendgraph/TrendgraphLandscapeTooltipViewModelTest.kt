package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import android.os.Looper
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The landscape trend graph's tooltip: OK stores the acknowledgement and closes the tooltip (this failed
 * while view models' launchCoroutine ran off the main thread: LiveData.setValue threw).
 */
@RunWith(RobolectricTestRunner::class)
class TrendgraphLandscapeTooltipViewModelTest {

    private class KeyValues : KeyValueDAO {
        val stored = mutableMapOf<String, String>()
        override suspend fun insert(keyValue: KeyValue) { stored[keyValue.key] = keyValue.value.toString() }
        override suspend fun delete(key: String) { stored.remove(key) }
        override suspend fun getAll() = stored.map { KeyValue(it.key, it.value) }
        override suspend fun getValue(key: String) = stored[key]
        override fun getFlowValue(key: String): Flow<String?> = flowOf(stored[key])
        override suspend fun deleteAllNonInternalKeys() = stored.clear()
        override suspend fun deleteAll() = stored.clear()
    }

    @Test
    fun okAcknowledgesTheTooltipForGoodAndClosesIt() {
        val keyValues = KeyValues()
        val repository = TrendGraphKeyValueRepository(KeyValueDAOWrapper(keyValues))
        val model = TrendgraphLandscapeTooltipViewModel(repository, BulkDataLoggerImpl2())
        assertFalse(model.tooltipIsAcknowledged)

        model.onClickOk()
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.onClickTooltipButtonOk.value == true) break
            Thread.sleep(50)
        }

        assertEquals(true, model.onClickTooltipButtonOk.value)
        assertEquals(1, keyValues.stored.size)  // the acknowledgement (its key and value are hidden strings here)
    }
}
