package app.ui

/**
 * Calls the given callback with [BloodGlucoseEventType.CALIBRATION] when invoked.
 *
 * @param callback Function1 that receives [BloodGlucoseEventType.CALIBRATION].
 */
class CalibrationCallbackInvoker(
    private val callback: Function1<BloodGlucoseEventType, Unit>
) : Function0<Unit> {

    override fun invoke() {
        callback.invoke(BloodGlucoseEventType.CALIBRATION)
    }
}
