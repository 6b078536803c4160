/*
 * Supplies an IBulkDataLogger on demand. Each call first gets a Koin container through
 * KoinResolver2.resolveKoin for the stored component callbacks, then asks it for the logger with
 * the stored qualifier and parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BulkDataLoggerProvider7(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val params: (() -> ParametersHolder)?
): () -> IBulkDataLogger {
    override operator fun invoke(): IBulkDataLogger {
        val r1 = KoinResolver2.resolveKoin(componentCallbacks)
        val r2 = r1.get<IBulkDataLogger>(qualifier,params)
        return r2
    }

}
