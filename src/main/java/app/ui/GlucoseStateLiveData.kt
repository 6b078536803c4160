/*
 * Builds a LiveData of glucose screen states by observing a value from the key-value store and
 * turning each emitted value into a state with the given serialization strategy.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.Mockable
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

@Mockable
fun createStates(preferences: KeyValueDAOWrapper,
        serializationStrategy: GlucoseScreenStates.SerializationStrategy,
): LiveData<GlucoseScreenStates> {
    // asLiveData collects the flow only while observers are active, and map converts each emission
    // as it arrives.
    return preferences.getFlowValue("")
            .asLiveData()
            .map { serializationStrategy.applyStrategyOverState(it) }
}
