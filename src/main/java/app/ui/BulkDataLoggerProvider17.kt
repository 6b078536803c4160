/*
 * Builds an IBulkDataLogger on each call by asking the Koin container that ScopeResolver resolves
 * from the given callbacks, passing along the optional qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import app.ui._u1ac0u871u865

class BulkDataLoggerProvider17(
    private val callbacks: ComponentCallbacks,
    private val qualifier: _u1ac0u871u865?,
    private val parameters: (() -> Any?)?,
) : () -> IBulkDataLogger {

    override fun invoke(): IBulkDataLogger {
        return ScopeResolver.resolveKoin(callbacks).get(
            IBulkDataLogger::class,
            qualifier,
            parameters,
        )
    }
}
