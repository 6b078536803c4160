package app.ui

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FILE
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.TYPEALIAS

/**
 * Marker annotation on the files and declarations that carry it (like [MarkerAnnotation]); it adds
 * no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(FILE, CLASS, CONSTRUCTOR, FUNCTION, PROPERTY, FIELD, TYPEALIAS)
annotation class _u1ad3u1acbu1ac6
