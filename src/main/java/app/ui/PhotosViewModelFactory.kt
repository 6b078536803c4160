/*
 * Builds a PhotosViewModel by asking the given service locator for each of its seven constructor
 * dependencies, looked up by type alone. As an object that is itself a function of a locator and
 * an argument list, it can be passed wherever such a factory function is expected. It builds a
 * fresh view model on every call.
 */
package app.ui

import android.content.SharedPreferences
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper

object PhotosViewModelFactory : (ServiceLocator, ArgumentList) -> PhotosViewModel {
    /**
     * Every lookup passes a null qualifier and null parameters, so each dependency resolves to the
     * unqualified binding registered for its type. Adding a dependency means adding one more
     * lookup of the same form.
     */
    override fun invoke(scope: ServiceLocator, params: ArgumentList): PhotosViewModel =
        PhotosViewModel(
            eventConfig = scope.get(clazz = IAppCoEventConfig::class, qualifier = null, parameters = null),
            logger = scope.get(clazz = ILoggerWrapper::class, qualifier = null, parameters = null),
            sharedPreferences = scope.get(clazz = SharedPreferences::class, qualifier = null, parameters = null),
            eventSettingsRepository = scope.get(clazz = EventSettingsRepository::class, qualifier = null, parameters = null),
            bulkDataLogger = scope.get(clazz = IDexBulkDataLogger::class, qualifier = null, parameters = null),
            developerlogger = scope.get(clazz = IDeveloperLogger::class, qualifier = null, parameters = null),
            cloudService = scope.get(clazz = ICloudService::class, qualifier = null, parameters = null)
        )
}
