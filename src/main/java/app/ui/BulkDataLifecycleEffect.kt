/*
 * Body of a Compose disposable effect that attaches a screen lifecycle observer to the owner's
 * lifecycle; the observer is built from the bulk-data model, serial number, entry type and
 * timestamp state.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.LifecycleOwner
import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel

class BulkDataLifecycleEffect(
    private val owner: LifecycleOwner,
    private val model: BulkDataViewModel,
    private val serialNumber: String,
    private val entryType: BulkDataEntryType,
    private val timestampState: MutableLongState
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = ScreenLifecycleObserver(
            this.model,
            this.serialNumber,
            this.entryType,
            this.timestampState
        )
        // Each run registers a fresh observer. Compose disposes the returned result, which is
        // built from that same owner and observer, when the effect ends.
        owner.lifecycle.addObserver(lifecycleObserver)
        return LifecycleObserverDisposable(owner, lifecycleObserver)
    }
}
