/*
 * Factory that builds an average-day mapper from an analytics config fetched from the service
 * locator; the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageDayMapper

object AverageDayMapperFactory : Function2<ServiceLocator, ArgumentList, AverageDayMapper> {

    override fun invoke(serviceLocator: ServiceLocator, params: ArgumentList): AverageDayMapper {
        return AverageDayMapper(serviceLocator.get(AnalyticsConfig::class, null, null) as AnalyticsConfig)
    }
}
