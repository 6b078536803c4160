/*
 * Forwards a Pair to the MediatorLiveData through LiveDataUpdates only when its second element is
 * a non-null QuietModesSettings; null input is dropped.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import kotlin.Pair

@Keep
class QuietModesObserver(val block: MediatorLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Pair<*, *>?)?.second as QuietModesSettings? != null) {
            LiveDataUpdates.update(block, value)
        }
    }
}
