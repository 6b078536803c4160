package app.ui

/**
 * Marker annotation the classes beside it carry (like [GradientParser]); it adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Composables2
