/*
 * Builds Gson adapters that write a class hierarchy as JSON objects tagged with a label naming
 * each object's concrete subtype. Subtypes go into two mirrored maps, label to class and class to
 * label, either with an explicit label, from their FendariaSerializable annotation, or by walking
 * the nested classes of an already registered sealed type. When Gson asks for an adapter, create
 * looks up one delegate adapter per registered subtype at that moment. The returned adapter writes
 * the label property ahead of the child's own fields, and on read it takes that property out to
 * choose the child adapter, so registrations must happen before Gson first requests the type.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.LinkedHashMap

/**
 * This factory supports polymorphic subclasses at run time.
 */
open class PolymorphicAdapterFactory<T : Any>(
    private val baseType: Class<T>
) : TypeAdapterFactory {
    /**
     * Used by read to pick a child adapter from a label; the register methods throw on a label
     * that is already present.
     */
    internal val labelToSubTypeMapping = LinkedHashMap<String, Class<*>>()
    /**
     * Used by write, keyed by the exact runtime class, so a subclass of a registered class has no
     * entry of its own.
     */
    internal val subTypeToLabelMapping = LinkedHashMap<Class<*>, String>()

    /**
     * Read on every write and read call, not captured by create, so a later change still affects
     * adapters created earlier.
     */
    internal var typeFieldName = ""

    /**
     * Registers [type] under the label given by its [FendariaSerializable] annotation.
     */
    fun <S : T> registerSubtype(type: Class<S>): PolymorphicAdapterFactory<T> {
        // When the class has no annotation the let block is skipped and the exception after it is
        // thrown instead.
        val annotation = type.getAnnotation(FendariaSerializable::class.java)
        annotation?.type?.let {
            val existingClassName = labelToSubTypeMapping[it]
            // Only label clashes are checked; registering one class under two labels leaves the
            // later label in the reverse map.
            if (existingClassName != null) {
                throw IllegalArgumentException("" + it + "" + existingClassName.name)
            }

            labelToSubTypeMapping[it] = type
            subTypeToLabelMapping[type] = it
            return this
        }

        throw IllegalArgumentException(
            type.name + ""
        )
    }

    /**
     * Registers [type] with the provided [label]
     */
    fun <S : T> registerSubtype(type: Class<S>, label: String): PolymorphicAdapterFactory<T> {
        val existingClassName = labelToSubTypeMapping[label]
        if (existingClassName != null) {
            throw IllegalArgumentException("" + label + "" + existingClassName.simpleName)
        }

        labelToSubTypeMapping[label] = type
        subTypeToLabelMapping[type] = label
        return this
    }

    /**
     * Goes through all subclasses in the sealed class provided in [type], which must already be
     * registered, and registers them based on [FendariaSerializable.type]
     */
    @Suppress("NestedBlockDepth")
    fun <S : T> registerSealedSubtype(type: Class<S>): PolymorphicAdapterFactory<T> {
        val annotation = type.getAnnotation(FendariaSerializable::class.java)
        annotation?.type?.let {
            val existingClassName = labelToSubTypeMapping[it]
            // The sealed type itself must already be registered under its own annotation label,
            // otherwise the exception below is thrown.
            if (labelToSubTypeMapping[it] != null && type == existingClassName) {
                // register sub types
                val subClasses = type.declaredClasses
                val filteredSubClasses = mutableListOf<Class<*>>()
                subClasses.forEach { filteredSubClass ->
                    if (type.isAssignableFrom(filteredSubClass) && baseType.isAssignableFrom(filteredSubClass)) {
                        filteredSubClasses.add(filteredSubClass)
                    }
                }

                filteredSubClasses.forEach { filteredSubClass ->
                    val subClassAnnotation = filteredSubClass.getAnnotation(FendariaSerializable::class.java)
                    // Nested classes without the annotation are skipped; a clashing label throws,
                    // but entries added earlier in this loop stay registered.
                    subClassAnnotation?.type?.let { subClassType ->
                        if (labelToSubTypeMapping[subClassType] == null) {
                            labelToSubTypeMapping[subClassType] = filteredSubClass
                            subTypeToLabelMapping[filteredSubClass] = subClassType
                        } else {
                            throw IllegalArgumentException(
                                "" + subClassType + ""
                            )
                        }
                    }
                }
            } else {
                throw IllegalArgumentException(
                    it + "" + baseType.name
                )
            }

            return this
        }

        throw IllegalArgumentException(
            type.name + ""
        )
    }

    @Suppress("TooGenericExceptionCaught", "ThrowsCount", "UNCHECKED_CAST")
    override fun <S> create(gson: Gson, type: TypeToken<S>): TypeAdapter<S>? {
        // Covers the base type and any subtype; returning null lets Gson fall back to its other
        // factories.
        if (baseType.isAssignableFrom(type.rawType)) {
            val childTypeAdapters = LinkedHashMap<String, TypeAdapter<Any?>>()
            val childTypeAdaptersBySubtype = LinkedHashMap<Class<*>, TypeAdapter<*>>()
            for ((key, childType) in labelToSubTypeMapping) {
                // A delegate adapter skips this factory, so each child is handled by its ordinary
                // adapter instead of recursing back into this one.
                val childAdapter = gson.getDelegateAdapter(
                    this, TypeToken.get(childType)
                ) as TypeAdapter<Any?>
                childTypeAdapters[key] = childAdapter
                childTypeAdaptersBySubtype[childType] = childAdapter
            }

            val elementTypeAdapter = gson.getAdapter(JsonElement::class.java)

            // nullSafe writes null as JSON null and reads JSON null as null without calling write
            // or read.
            return object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, any: Any?) {
                    if (any != null) {
                        val subType = any.javaClass
                        val label = subTypeToLabelMapping[subType]
                        // A runtime class missing from the map, such as an unregistered subclass,
                        // stops serialization with a JsonParseException.
                        val childAdapter =
                            childTypeAdaptersBySubtype[subType] as? TypeAdapter<Any>
                                ?: throw JsonParseException("" + subType.name + "")

                        val childAsJsonObject = childAdapter.toJsonTree(any).asJsonObject
                        // A fresh object puts the label first, e.g. a child tree {"r":2} labelled
                        // "circle" under field "kind" becomes {"kind":"circle","r":2}.
                        val typeInjectedObject = JsonObject()
                        typeInjectedObject.add(typeFieldName, JsonPrimitive(label))
                        for (entry in childAsJsonObject.entrySet()) {
                            typeInjectedObject.add(entry.key, entry.value)
                        }

                        val typedElement = typeInjectedObject as JsonElement
                        elementTypeAdapter.write(out, typedElement)
                    }
                }

                override fun read(reader: JsonReader?): Any? {
                    // The whole value is read as a tree first because the label property may
                    // appear after other fields.
                    val typeAsJsonElement = elementTypeAdapter.read(reader)
                    val asJsonObject = typeAsJsonElement.asJsonObject
                    //clean up
                    val typeElements = asJsonObject.remove(typeFieldName)

                    // A missing label property is reported as a PolymorphicLabelException rather
                    // than a generic parse error.
                    val label = typeElements?.asString
                        ?: throw PolymorphicLabelException("")
                    val childTypeAdapter = childTypeAdapters[label]
                    var childType: TypeAdapter<Any?>? = null
                    if (childTypeAdapter != null) {
                        childType = childTypeAdapter
                    }
                    if (childType == null) {
                        throw JsonParseException(
                            "" + label + ""
                        )
                    }

                    try {
                        // JsonTreeReader feeds the already parsed tree to the child adapter;
                        // IOExceptions are rethrown as JsonIOException.
                        return childType.read(JsonTreeReader(typeAsJsonElement))
                    } catch (exception: IOException) {
                        throw JsonIOException(exception)
                    }
                }
            }.nullSafe() as TypeAdapter<S>
        }

        return null
    }

}
