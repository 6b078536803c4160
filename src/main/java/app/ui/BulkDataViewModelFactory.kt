/*
 * Creates a BulkDataViewModel from the service locator; the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexutils.bulkdata.BulkDataViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

val DataModels = object : Function2<ServiceLocator, ArgumentList, BulkDataViewModel> {
    override fun invoke(locator: ServiceLocator, params: ArgumentList) = BulkDataViewModel(
        locator.get<IDexBulkDataLogger>(IDexBulkDataLogger::class, null, null)
    )
}
