/*
 * Suspending wrapper whose run only calls the basal service's getServiceInfo.
 */
package app.ui

public class ServiceInfoContinuation(private val service: BasalServiceImpl) {
    public suspend fun run() {
        service.getServiceInfo()
    }
}
