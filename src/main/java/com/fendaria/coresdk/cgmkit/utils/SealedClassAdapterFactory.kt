package com.fendaria.coresdk.cgmkit.utils

/**
 * TypeAdapterFactory that starts with a sealed base class and uses reflection to find all
 * serializable classes in that class's subclasses.
 **/
class SealedClassAdapterFactory<T : Any>(private val baseSealedClassType: Class<T>) : PolymorphicAdapterFactory<T>(baseSealedClassType) {

    init {
        require(baseSealedClassType.kotlin.isSealed) { baseSealedClassType.name + "" }

        // Reflection over sealed class
        val subClasses: List<Class<*>> = baseSealedClassType.declaredClasses
            .filter {
                baseSealedClassType.isAssignableFrom(it)
            }

        for (sub in subClasses) {
            val label = sub.getAnnotation(FendariaSerializable::class.java)?.type
            if (label != null) {
                if (labelToSubTypeMapping[label] == null) {
                    labelToSubTypeMapping[label] = sub
                    subTypeToLabelMapping[sub] = label
                } else {
                    throw IllegalArgumentException("" + label + "")
                }
            }
        }
    }
}
