package app.ui

/**
 * Represents the configuration for an Alert
 */
data class AlertConfig(
    val name: String,
    val title: String,
    val message: String,
    val buttonText: String,
    val tag: String,
    val priority: Int
) {
    companion object
}
