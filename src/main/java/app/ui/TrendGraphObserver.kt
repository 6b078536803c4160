package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

/**
 * Reacts to each new list of glucose readings. It starts a check coroutine, then builds
 * ScreenParams from the current series and a trend graph model and publishes them to
 * `graphLiveData`. Both `seriesLiveData` and the model's highlight flag must already hold values,
 * or the `!!` calls throw.
 */
internal class TrendGraphObserver(
    private val model: TrendGraphLandscapeViewModel,
    private val graphLiveData: MediatorLiveData<ScreenParams>,
    private val seriesLiveData: MediatorLiveData<GlucoseSeries>
) : (List<EgvReading>?) -> Unit {

    override fun invoke(readings: List<EgvReading>?) {
        model.launchCoroutine(EgvReceivedCheck(readings, model, null))
        val series = seriesLiveData.value!!
        // When no active alert settings are present, freshly built default settings are used.
        val alertSettings = model.mediator.activeAlertSettingsLiveData.value
            ?: DefaultAlertSettingsFactory().getDefaultSettings()
        val shouldClear = model.shouldHighlightNowDotLiveData.value!!
        val screenParams = ScreenParams(
            series = series,
            trendGraphModel = model.getGlucoseTrendGraphModel(readings!!, alertSettings, shouldClear)
        )
        // Setting `value` directly requires the main thread, so this callback must be invoked
        // there.
        graphLiveData.value = screenParams
    }
}
