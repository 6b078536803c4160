package com.fendaria.coresdk.cgmkit.utils

import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties

internal object MapUtils {
    // Converts the public properties of an object into a map, recursing into data classes
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toMap(obj: T): Map<String, Any?>? =
        obj::class
            .memberProperties
            .filter { it.visibility == KVisibility.PUBLIC }
            .associate {
                it.name to (it as KProperty1<T, Any?>).get(obj)?.let { value -> if (value::class.isData) toMap(value) else value }
            }
}
