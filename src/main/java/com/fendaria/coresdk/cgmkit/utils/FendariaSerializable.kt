/*
 * A runtime-retained annotation that tags classes, properties or parameters with a type string
 * that reflection can read.
 */
package com.fendaria.coresdk.cgmkit.utils

import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS
)
annotation class FendariaSerializable(val type: String)
