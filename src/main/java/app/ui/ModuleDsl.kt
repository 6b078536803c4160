package app.ui

import org.koin.core.module.KoinApplicationDslMarker

/**
 * Define a new Koin Application DSL context.
 * Creates a new instance and registers it in KoinPlatformTools default context
 */
@KoinApplicationDslMarker
fun koinApplication(appDeclaration: DiModuleBuilder.() -> Unit): DiModuleBuilder = SessionHolder.instance.create(appDeclaration)

/**
 * Same as [koinApplication], using the declaration held by [configuration].
 */
@KoinApplicationDslMarker
fun koinApplicationOf(configuration: DiConfiguration): DiModuleBuilder = SessionHolder.instance.create(configuration.declaration)

/**
 * Loads [module] into the default context without creating eager instances.
 */
fun loadModule(module: DiModule2) {
    SessionHolder.instance.publishEvent(module, createEagerInstances = false)
}

fun clearSelection() {
    SessionHolder.instance.clearSelection()
}
