package app.ui

/**
 * Default flags provider.
 */
object DefaultFlagsProvider {
    fun getDefaults(): GraphDisplayOptions = GraphDisplayOptions(
        showTrendLineFlag = true,
        showGlucoseReadingsFlag = true,
        showBackgroundFlag = true,
        showAlertSettingsFlag = true
    )
}
