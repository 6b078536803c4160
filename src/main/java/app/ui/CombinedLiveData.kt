package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@GeneratedMarker
@StabilityInferred(
    parameters = 0
)
@Suppress("UNCHECKED_CAST")
class CombinedLiveData(
    @JvmField
    val firstSource: LiveData<String>,
    @JvmField
    val secondSource: LiveData<String>
) : MediatorLiveData<String>() {
    init {
        // The sources hold strings, so the posters' String parameter takes every value the adapter passes on
        addSource(
            firstSource,
            FunctionObserverAdapter11(NonEmptyValuePoster(this) as kotlin.jvm.functions.Function1<Any?, Unit>)
        )
        addSource(
            secondSource,
            FunctionObserverAdapter11(LiveDataFallbackPoster(this) as kotlin.jvm.functions.Function1<Any?, Unit>)
        )
    }
}
