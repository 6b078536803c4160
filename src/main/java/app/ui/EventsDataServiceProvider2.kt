package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

class EventsDataServiceProvider2(
  private val component: KoinAware,
  private val qualifier: ValueHolder,
  private val parameters: () -> ParmetersHolder,
) : Function0<IEventsDataService> {
  // Scoped components resolve from their own scope, others from the root scope
  override fun invoke() = (if (component is ScopeAware) component.scope
    else component.getKoin().scopeRegistry.rootScope).resolve(
    clazz = IEventsDataService::class,
    qualifier = qualifier,
    parameters = parameters
  )
}
