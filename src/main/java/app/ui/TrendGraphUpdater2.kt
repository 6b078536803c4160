/*
 * Recomputes the landscape trend graph's screen params when a units flag arrives. It combines the
 * current glucose series, the view model's glucose records and the alert settings into a graph
 * model, then publishes that model with the series.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

class TrendGraphUpdater2(
    private val screenParams: MediatorLiveData<ScreenParams>,
    private val glucoseSeries: MediatorLiveData<GlucoseSeries>,
    private val model: TrendGraphLandscapeViewModel,
    private val alertSettingsLiveData: LiveData<AlertSettingsPersistence>,
) : Function1<Boolean?, Unit?> {
    override fun invoke(units: Boolean?): Unit {
        // Each !! throws if its value is missing, so this must run only after the series, the
        // records and a non-null flag are all set.
        val seriesValue: GlucoseSeries = glucoseSeries.getValue()!!
        val records = model.glucoseRecordsLiveData.getValue()!!
        // If no alert settings have been published yet, a new default settings object is used
        // instead.
        val alertSettings: AlertSettingsPersistence = alertSettingsLiveData.getValue()
            ?: DefaultAlertSettingsFactory().settingsPersistence
        val graphModel: GlucoseTrendGraphModel = model.getGlucoseTrendGraphModel(
            records, alertSettings, units!!,
        )
        val params: ScreenParams = ScreenParams(
            glucoseSeries = seriesValue,
            model = graphModel,
        )
        screenParams.setValue(params)
    }
}
