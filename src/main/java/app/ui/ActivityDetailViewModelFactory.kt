/*
 * Builds an ActivityDetailViewModel from a ServiceLocator. Each of its nine dependencies is
 * fetched by its class, with two null arguments, and passed straight into the constructor. Nothing
 * is cached, so each invoke creates a new view model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import androidx.lifecycle.SavedStateHandle

/**
 * Being a function object, this can go wherever a (ServiceLocator, ArgumentList) ->
 * ActivityDetailViewModel is expected. The arguments are positional, so their order must follow
 * the constructor's parameter order.
 */
object ActivityDetailViewModelFactory : (ServiceLocator, ArgumentList) -> ActivityDetailViewModel {
    // The last two constructor parameters keep their defaults.
    override fun invoke(context: ServiceLocator, parameters: ArgumentList): ActivityDetailViewModel =
        ActivityDetailViewModel(
            context.get<SavedStateHandle>(SavedStateHandle::class, null, null),
            context.get<IEventsDataService>(IEventsDataService::class, null, null),
            context.get<TimeFormatter>(TimeFormatter::class, null, null),
            context.get<GetUOMUseCase>(GetUOMUseCase::class, null, null),
            context.get<IAppCoEventConfig>(IAppCoEventConfig::class, null, null),
            context.get<GetEventPhotoUriUseCase>(GetEventPhotoUriUseCase::class, null, null),
            context.get<GetGlucoseReadingStateUseCase>(GetGlucoseReadingStateUseCase::class, null, null),
            context.get<ILoggerWrapper>(ILoggerWrapper::class, null, null),
            context.get<IDexBulkDataLogger>(IDexBulkDataLogger::class, null, null)
        )
}
