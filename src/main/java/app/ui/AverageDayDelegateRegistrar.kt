/*
 * Builds a singleton definition for AverageDayDelegate in the root scope, with no secondary types,
 * wraps it in a singleton factory and indexes that factory under its primary type in the module
 * builder.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate

object AverageDayDelegateRegistrar : (ModuleBuilder2) -> Unit {
    // Registers AverageDayDelegate as a singleton definition in the root scope of the module.
    override fun invoke(builder: ModuleBuilder2) {
        val definition = InstanceDefinition(
            ScopeRoots.rootQualifier,
            AverageDayDelegate::class,
            null,
            AverageDayDelegateDefinition,
            DefinitionKind.Singleton,
            emptyList()
        )
        val factory = SingletonInstanceFactory(definition)
        builder.indexPrimaryType(factory)
        // Eager creation is prepared only when the builder's createdAtStart flag is set; otherwise
        // the factory is just indexed.
        if (builder.createdAtStart) {
            builder.prepareForCreationAtStart(factory)
        }
        DefinitionHandle(builder, factory)
    }
}
