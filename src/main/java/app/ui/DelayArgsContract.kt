package app.ui

/**
 * Contract for KoinAware types that expose a ServiceLocator.
 */
interface DelayArgsContract : KoinAware {
    val serviceLocator: ServiceLocator
}
