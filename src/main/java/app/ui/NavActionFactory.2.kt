package app.ui

internal object NavActionFactory {
    fun create(enabled: Boolean = true, count: Int = DestinationIds.defaultCount): Slider {
        return Slider(enabled, count)
    }
}
