/*
 * Suspending block that checks the trend-graph settings state and, when consent is required, opens
 * the data-consents activity and has the view model launch a ClearTrendGraphStateLambda.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.CoroutineScope

public class DataConsentCheckCoroutine(
    private val context: Context,
    private val model: TrendGraphSettingsViewModel,
    private val state: State<AlertSettings3>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the block runs, so the latest value decides. The scope argument
        // is unused.
        if (TrendGraphSettingsScreens.unwrapState(this.state).consentRequired) {
            DataConsentsActivity.launch(this.context)
            this.model.launchCoroutine(ClearTrendGraphStateLambda(this.model, null))
        }
    }
}
