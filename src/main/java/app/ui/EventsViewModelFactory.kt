/*
 * Factory function that builds a DayEventsUseCase from a service locator, pulling in the analytics
 * config, the events data service and the glucose-reading-state use case; the injection parameters
 * are never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

internal object EventsViewModelFactory : (ServiceLocator, InjectionParameters) -> DayEventsUseCase {
    override fun invoke(serviceLocator: ServiceLocator, parameters: InjectionParameters): DayEventsUseCase {
        // Only the config's supportedDisplayableEvents list is passed on to the use case; the
        // config object itself is not kept.
        val analyticsConfig: AnalyticsConfig = serviceLocator.get()

        return DayEventsUseCase(
            analyticsConfig.supportedDisplayableEvents,
            serviceLocator.get<IEventsDataService>(),
            serviceLocator.get<GetGlucoseReadingStateUseCase>(),
        )
    }
}
