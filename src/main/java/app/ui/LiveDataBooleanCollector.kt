/*
 * Feeds a Boolean flow into LiveData, using postValue so collection may run on any thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

class LiveDataBooleanCollector(
    private val liveData: MutableLiveData<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        liveData.postValue(value)
    }
}
