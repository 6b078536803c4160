package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.coresdk.cgmkit.utils.JsonHelper

class GenericKeyValue<T : Any>(
    val key: String,
    val value: T
) {
    private fun getJsonValue(): String {
        return JsonHelper.gsonWithNoAdapters.toJson(value)
    }

    // Stores the value as its JSON form under the same key.
    internal fun toKeyValue(): KeyValue {
        return KeyValue(key, getJsonValue())
    }
}
