/*
 * Builds a TimeFormatter on each call from the ResourceRepository looked up in the service locator
 * and ignores the parameters holder.
 */
package app.ui

import com.fendaria.appco.dexutils.ResourceRepository
import com.fendaria.appco.dexutils.TimeFormatter

internal object TimeFormatterFactory : (ServiceLocator, ParametersHolder) -> TimeFormatter {
    override fun invoke(sl: ServiceLocator, ph: ParametersHolder): TimeFormatter =
        TimeFormatter(sl.get(ResourceRepository::class, null, null))
}
