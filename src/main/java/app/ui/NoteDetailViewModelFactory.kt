/*
 * Builds a NoteDetailViewModel for the service locator by resolving each of its nine dependencies
 * by class. It receives the locator and an argument list, and passes the resolved instances
 * straight into the constructor.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.note.presentation.NoteDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

object NoteDetailViewModelFactory : Function2<ServiceLocator, ArgumentList, NoteDetailViewModel> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): NoteDetailViewModel {
        // The arguments are positional, so this order must match the constructor. Each resolve is
        // called with no qualifier or parameters, and a resolved object of the wrong type fails
        // its cast with a ClassCastException.
        return NoteDetailViewModel(
            p1.resolve(SavedStateHandle::class, null, null) as SavedStateHandle,
            p1.resolve(IEventsDataService::class, null, null) as IEventsDataService,
            p1.resolve(TimeFormatter::class, null, null) as TimeFormatter,
            p1.resolve(GetUOMUseCase::class, null, null) as GetUOMUseCase,
            p1.resolve(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
            p1.resolve(GetEventPhotoUriUseCase::class, null, null) as GetEventPhotoUriUseCase,
            p1.resolve(GetGlucoseReadingStateUseCase::class, null, null) as GetGlucoseReadingStateUseCase,
            p1.resolve(ILoggerWrapper::class, null, null) as ILoggerWrapper,
            p1.resolve(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger
        )
    }
}
