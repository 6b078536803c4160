/*
 * Exposes a Koin-aware extension that fetches the sensor service from SessionHolder.
 */
package app.ui

object SensorServiceFactory {
    @JvmStatic
    fun KoinAware.getSensorService(): AppSensorService {
        return SessionHolder.instance.get()
    }
}
