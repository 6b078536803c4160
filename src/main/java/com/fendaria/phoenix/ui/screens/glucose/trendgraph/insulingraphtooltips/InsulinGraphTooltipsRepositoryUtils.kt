/*
 * Persists insulin graph tooltip data in a key-value store under two keys. The tooltip state is
 * kept as a string made by the injected serialization strategy and read back through it. A user
 * acknowledgement flag is kept as a plain string. Suspend functions read and write once, while the
 * LiveData properties follow the store's flows.
 */
package com.fendaria.phoenix.ui.screens.glucose.trendgraph.insulingraphtooltips

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ui.InsulinGraphTooltipState
import app.ui.MarkerAnnotation
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.Mockable

// File: InsulinGraphTooltipsRepositoryUtils.kt
@MarkerAnnotation
class InsulinGraphTooltipsRepositoryUtils(
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val insulinGraphTooltipSerializationStrategy: InsulinGraphTooltipState.InsulinGraphTooltipSerializationStrategy
) {
    companion object {
        const val TAG = ""
        const val INSULIN_GRAPH_TOOLTIP_STATE_KEY = ""
        val INSULIN_LANE_TAP_TOOLTIP_DISPLAY = ""
    }

    /**
     * LiveData for whether the insulin lane tap tooltip should be displayed.
     */
    val shouldDisplayInsulinLaneTapTooltip: LiveData<String?> =
        keyValueDAOWrapper.getFlowValue(INSULIN_LANE_TAP_TOOLTIP_DISPLAY)
            .asLiveData()

    /**
     * Fetch the current insulin tool tip state from the database, or null if none is stored.
     */
    suspend fun getInsulinGraphTooltipState(): InsulinGraphTooltipState? {
        // A missing value returns null, but a blank stored string is still handed to deserialize,
        // unlike the LiveData variant below.
        return keyValueDAOWrapper.getValue(INSULIN_GRAPH_TOOLTIP_STATE_KEY)?.let {
            insulinGraphTooltipSerializationStrategy.deserialize(it)
        }
    }

    /**
     * LiveData for insulin tap tooltip state; a missing or blank value yields a default state.
     */
    @Mockable
    fun getInsulinGraphTooltipStateLiveData(): LiveData<InsulinGraphTooltipState> =
        keyValueDAOWrapper.getFlowValue(INSULIN_GRAPH_TOOLTIP_STATE_KEY)
            .asLiveData()
            .map {
                // Null or blank values become a default-constructed state, so observers always
                // receive a non-null InsulinGraphTooltipState.
                if (it.isNullOrBlank()) {
                    InsulinGraphTooltipState()
                } else {
                    insulinGraphTooltipSerializationStrategy.deserialize(it)
                }
            }

    /**
     * Boolean.toString stores "true" or "false", which shouldDisplayInsulinLaneTapTooltip then
     * emits as a raw string.
     */
    suspend fun updateInsulinTooltipAcknowledge(userAcknowledged: Boolean) {
        keyValueDAOWrapper.insert(
            KeyValue(INSULIN_LANE_TAP_TOOLTIP_DISPLAY, userAcknowledged.toString())
        )
    }

    @Mockable
    suspend fun updateTooltipState(newTooltipState: InsulinGraphTooltipState) {
        // Writing with the same strategy the readers deserialize with keeps the stored string
        // round-trippable.
        keyValueDAOWrapper.insert(
            KeyValue(
                INSULIN_GRAPH_TOOLTIP_STATE_KEY,
                insulinGraphTooltipSerializationStrategy.serialize(newTooltipState)
            )
        )
    }
}
