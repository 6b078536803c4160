package app.ui

@DeveloperLoggerEntitiesMarker
internal object NotNullChecker2 : (String) -> Unit {
    // Accepts the value and does nothing with it.
    override fun invoke(value: String) {
    }
}
