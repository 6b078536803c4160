package app.ui

/**
 * Wrapper around [com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags].
 */
internal data class TrendsFlags(
    val flags: com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
)
