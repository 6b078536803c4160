package app.ui

/**
 * Marker annotation the classes beside it carry (like [MarkerAnnotation]); it adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Guarded
