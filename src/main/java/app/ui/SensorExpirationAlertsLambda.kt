/*
 * Turns a pair whose first element is a trend graph into LiveData by running a coroutine with the
 * given view model and that graph.
 */
package app.ui

import androidx.lifecycle.LiveData

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel

import kotlinx.coroutines.runBlocking

internal class SensorExpirationAlertsLambda(
    private val viewModel: InAppAlertSensorExpirationDialogViewModel
) : (Pair<TrendGraphBase, *>) -> LiveData<*> {
    
    override fun invoke(input: Pair<TrendGraphBase, *>): LiveData<*> {
        // runBlocking holds the calling thread until the coroutine finishes, and the pair's second
        // element is never read.
        return runBlocking(block = LoadExpirationAlertCoroutine(viewModel, input.first))
    }
}
