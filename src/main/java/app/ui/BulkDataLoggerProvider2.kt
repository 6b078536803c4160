package app.ui

import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlin.jvm.internal.Reflection

class BulkDataLoggerProvider2(
    private val koinAware: KoinAware,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?
) : () -> IDexBulkDataLogger {
    override fun invoke(): IDexBulkDataLogger {
        // Resolve from the component's own scope when it has one, otherwise from the root scope.
        val scope = if (koinAware is DelayArgsContract) (koinAware as DelayArgsContract).serviceLocator else koinAware.koin.scopeRegistry.rootScope
        return scope.get(Reflection.getOrCreateKotlinClass(IDexBulkDataLogger::class.java), qualifier, parameters)
    }
}
