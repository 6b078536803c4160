package app.ui

/**
 * Creates a new [LogWrapper]; the resolved arguments are not used.
 */
internal object DefaultModuleFactory : (ServiceLocator, ArgumentList) -> LogWrapper {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): LogWrapper {
        return LogWrapper()
    }
}
