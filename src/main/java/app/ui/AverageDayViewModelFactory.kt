/*
 * Builds an AverageDayLandscapeViewModel from a service locator and an argument list. The
 * SavedStateHandle comes from argument 0, while the delegate and bulk-data logger are resolved
 * from the locator and passed to the constructor around it.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

object AverageDayViewModelFactory : Function2<ServiceLocator, ArgumentList, AverageDayLandscapeViewModel> {
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList,
    ): AverageDayLandscapeViewModel {
        // The cast fails at runtime if argument 0 is not a SavedStateHandle.
        val handle = argumentList.getArg(0, SavedStateHandle::class) as SavedStateHandle
        return AverageDayLandscapeViewModel(
            serviceLocator.resolve(AverageDayDelegate::class, null, null) as AverageDayDelegate,
            handle,
            serviceLocator.resolve(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger,
        )
    }
}
