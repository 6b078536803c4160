/*
 * Supplies an IBulkDataLogger on each invoke, resolved through the object getKoin returns for
 * componentCallbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider14(val componentCallbacks: ComponentCallbacks, val qualifier: Qualifier?, val thirdProp: ()-> Any?) : ()-> IBulkDataLogger? {
    override operator fun invoke(): IBulkDataLogger? {
        // The qualifier and thirdProp are passed on unchanged, and a null result reaches the
        // caller.
        return getKoin(componentCallbacks).bind(IBulkDataLogger::class, qualifier, thirdProp)
    }
}
