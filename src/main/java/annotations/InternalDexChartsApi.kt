package annotations

/**
 * Marks trend graph declarations meant for the chart module's own use.
 */
@Retention(AnnotationRetention.BINARY)
annotation class InternalDexChartsApi
