package api

/**
 * Marks a declaration as part of a module's public API.
 */
@Retention(AnnotationRetention.BINARY)
annotation class PublicApi
