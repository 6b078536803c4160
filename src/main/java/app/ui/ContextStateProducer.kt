/*
 * Feeds network state into a Compose produceState scope by collecting a callbackFlow built from
 * NetworkStateCallbacks into a ProduceStateCollector.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.callbackFlow

internal class ContextStateProducer(private val context: Context) {
    suspend operator fun invoke(scope: ProduceStateScope<NetworkMonitorState>) {
        callbackFlow(NetworkStateCallbacks(context)).collect(ProduceStateCollector(scope))
    }
}
