/*
 * Builds a Koin module that defines a FragmentFactory as a singleton in the root scope, backed by
 * a ScopeFragmentFactory, and loadFragmentFactory loads that module into the accessor's Koin
 * container.
 */
package app.ui

import androidx.fragment.app.FragmentFactory

internal val module = module {
    // registers FragmentFactory as a singleton in the root scope
    val definition: InstanceScope.(DefinitionParameters) -> FragmentFactory = { parameters ->
        createFragmentFactory(this, parameters)
    }
    val factory = SingletonInstanceFactory(
        InstanceDefinition(
            ScopeQualifiers.rootQualifier,
            FragmentFactory::class,
            null,
            definition,
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    register(factory)
    // With createdAtStart set, the singleton is also queued for eager creation when the module
    // loads.
    if (createdAtStart) {
        addEagerInstance(factory)
    }
    ModuleDefinition(this, factory)
}

/**
 * The scope and parameters are ignored, and each call builds a new ScopeFragmentFactory.
 */
internal fun createFragmentFactory(scope: InstanceScope, parameters: DefinitionParameters): FragmentFactory =
    ScopeFragmentFactory()

internal fun loadFragmentFactory(accessor: KoinFragmentFactoryAccessor) {
    accessor.getKoin().loadModules(listOf(module))
}
