/*
 * Resolves the event logger from Koin each time it is invoked, using the given qualifier and
 * parameters.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

class EventLoggerProvider(
    private val owner: KoinHolder,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<IEventLogger> {
    override fun invoke(): IEventLogger {
        // KoinAware owners supply their own Koin instance; other owners use the Koin reached
        // through their scope.
        val receiver = if (owner is KoinAware) owner.koinInstance() else owner.getKoin().scope.koin
        return receiver.get(IEventLogger::class, qualifier, parameters)
    }
}
