package app.ui

class ParameterCheckLambda : (StabilityConstants) -> Unit {
    // Accepts the value and does nothing with it
    override fun invoke(it: StabilityConstants) {
    }
}
