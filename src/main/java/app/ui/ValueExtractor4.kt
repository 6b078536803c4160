/*
 * Function object that returns the result of computing a device's details.
 */
package app.ui

object ValueExtractor4 : (DeviceInfo2) -> Any? {
    override fun invoke(deviceInfo: DeviceInfo2): Any? {
        return deviceInfo.details.compute()
    }
}
