package common

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY

/**
 * Marker annotation on the screens and composables that carry it (like app.ui.ExperimentalProviderApi);
 * it adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(CLASS, FUNCTION, PROPERTY)
annotation class ExperimentalApi
