package com.fendaria.coresdk.cgmkit.utils

/**
 * Serialize field as null when null instead of omitting it.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
