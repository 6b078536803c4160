package app.ui

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FILE
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY

/**
 * Marker annotation on files and the classes and functions in them (like [MarkerAnnotation]); it adds
 * no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(FILE, CLASS, CONSTRUCTOR, FUNCTION, PROPERTY)
annotation class ExcludeFromCoverage
