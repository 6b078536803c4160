/*
 * Each invoke does a new Koin lookup for IBulkDataEventManager, using the container reached from
 * the stored callbacks and passing along the optional qualifier and parameter producer.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager

class BulkDataEventManagerProvider(
    private val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder?,
    val parameters: (() -> ArgumentList)?,
) : Function0<IBulkDataEventManager> {
    override fun invoke(): IBulkDataEventManager = KoinResolver2.resolveKoin(callbacks).let {
        it.get(
            IBulkDataEventManager::class,
            qualifier,
            parameters,
        )
    }
}
