/*
 * A Gson exclusion strategy that never excludes anything. It only warns about fields lacking
 * serialization tags, so the serialized output is unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.annotations.SerializedName
import com.fendaria.sdkutils.reflect.ReflectionAnnotations

class LoggingExclusionStrategy: ExclusionStrategy {
    companion object {
        @JvmField
        val TAG = LoggingExclusionStrategy::class.java.simpleName
    }

    @JvmField
    val ignoredUnsignedTypes: Set<Class<out Comparable<*>>> = setOf(
        UInt::class.java,
        ULong::class.java,
        UByte::class.java,
        UShort::class.java,
    )

    override fun shouldSkipClass(clazz: Class<*>) = false

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        // This tests the field's declaring class, so it matches fields declared inside the
        // unsigned value classes themselves.
        val isKotlinUnsignedType = f.declaringClass in ignoredUnsignedTypes
        val isTypeTaggedSerializable = ReflectionAnnotations.getClassAnnotation(f.declaringClass, FendariaSerializable::class.java) != null
        val isTypeTaggedNamed = f.getAnnotation(SerializedName::class.java) != null

        // A warning naming the field and its declaring class is logged only when none of the three
        // checks holds.
        if (!isKotlinUnsignedType && !isTypeTaggedSerializable && !isTypeTaggedNamed) {
            DeveloperLogger.w(
                TAG,
                "" + f.name + "" + f.declaringClass.name
            )
        }

        return false
    }
}
