/*
 * A ServiceLocator calls this factory to build an AnalyticsLogger around its IEventLogger.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

@GeneratedMarker
object EventLoggerFactory : Function2<ServiceLocator, ArgumentList, AnalyticsLogger> {
    /**
     * Both arguments beyond the type are null, and the result is cast to IEventLogger.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList
    ) = AnalyticsLogger(
        serviceLocator.get(IEventLogger::class, null, null) as IEventLogger
    )
}
