package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/*
 * Resolves an [IEventsDataService] from the component's own scope, or from the root scope otherwise.
 */
class EventsDataServiceProvider(
    private val koinComponent: KoinAware,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val scope = when (koinComponent) {
            is DelayArgsContract -> koinComponent.serviceLocator
            else -> koinComponent.koin.scopeRegistry.rootScope
        }
        return scope.get(IEventsDataService::class, qualifier, parameters)
    }
}
