/*
 * Resolves an IBulkDataRecordWrapper on each call, from the component's own scope when it is
 * KoinAware, otherwise from the Koin root scope, with the stored qualifier and parameters.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import org.koin.core.component.KoinComponent

class BulkDataRecordProvider(
    private val component: KoinComponent,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?,
) : () -> IBulkDataRecordWrapper {
    override fun invoke(): IBulkDataRecordWrapper {
        val scope = if (component is KoinAware) component.koinScope() else component.getKoin().scopeRegistry.rootScope
        return scope.resolve(
            IBulkDataRecordWrapper::class,
            qualifier,
            parameters,
        )
    }
}
