package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@GeneratedMarker
@StabilityInferred(
    parameters = 0
)
class CombinedLiveData(
    @JvmField
    val firstSource: LiveData<String>,
    @JvmField
    val secondSource: LiveData<String>
) : MediatorLiveData<String>() {
    init {
        addSource(
            firstSource,
            FunctionObserverAdapter11(NonEmptyValuePoster(this))
        )
        addSource(
            secondSource,
            FunctionObserverAdapter11(LiveDataFallbackPoster(this))
        )
    }
}
