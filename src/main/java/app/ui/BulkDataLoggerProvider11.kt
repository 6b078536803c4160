package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class BulkDataLoggerProvider11(
    val component: DependencyComponent,
    val qualifier: DependencyQualifier?,
    val function: (() -> Any?)?,
) : () -> IBulkDataLogger {
    // Scoped components resolve from their own scope, all others from the root scope.
    override fun invoke(): IBulkDataLogger =
        (if (component is ScopedDependencyComponent) component.scope() else component.getKoin().scopeRegistry.rootScope)
            .get(IBulkDataLogger::class, qualifier, function)
}
