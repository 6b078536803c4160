package protection

/**
 * The origin of the last sensor pairing flow that OriginFlowProvider read from storage, kept for the
 * process so that the pairing screens can read it without another storage read (null until read).
 */
object OriginFlowState {
    @JvmStatic
    var lastKnownSensorPairOrigin: Int? = null
}
