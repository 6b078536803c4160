package app.ui

object ParamCheckLambda : (BloodGlucoseEventType) -> Unit {
    // Accepts the event and does nothing with it.
    override fun invoke(eventType: BloodGlucoseEventType) { }
}
