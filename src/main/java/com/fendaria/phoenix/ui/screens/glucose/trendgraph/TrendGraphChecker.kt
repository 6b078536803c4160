package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.ui.ClassMarker
import app.ui.CoroutineDispatchers
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Whether a live glucose reading (EGV) has reached the trend graph, kept in the core's key-value store so that the
 * graph stays shown across restarts. The store's value is mirrored in memory for the callers that cannot suspend.
 */
@ClassMarker
class TrendGraphChecker(private val keyValueDAO: KeyValueDAOWrapper) :
        PersistenceEventPublisher(), ITrendGraphChecker {

    companion object {
        const val KEY_HAS_RECEIVED_EGV = "trendGraphHasReceivedEgv"
    }

    @Volatile
    private var hasReceivedEgv: Boolean = false

    init {
        keyValueDAO.getFlowValue(KEY_HAS_RECEIVED_EGV)
            .onEach { value -> hasReceivedEgv = value.toBoolean() }
            .launchIn(CoroutineScope(CoroutineDispatchers.getIoContext()))
    }

    // The store's flow gives nothing while the key is absent, so the stored value (false when absent) comes first
    override fun hasReceivedEgvLiveData(): LiveData<Boolean> = liveData(CoroutineDispatchers.getIoContext()) {
        emit(keyValueDAO.getValue(KEY_HAS_RECEIVED_EGV)?.toBoolean() ?: false)
        emitSource(keyValueDAO.getFlowValue(KEY_HAS_RECEIVED_EGV).map { value -> value.toBoolean() }.asLiveData())
    }

    override suspend fun onEgvReceived() {
        hasReceivedEgv = true
        try {
            keyValueDAO.insert(KeyValue(KEY_HAS_RECEIVED_EGV, true.toString()))
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    // Nothing in the app stores the previous sensor session's kind; until a live reading has arrived, what the graph
    // shows is the previous session's (restored) data.
    override fun isPreviousSessionAbbot(): Boolean = !hasReceivedEgv
}
