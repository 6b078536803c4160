package com.fendaria.coresdk.cgmkit.devutils

const val InternalKeysPrefix = ""

private val internalKeys = InternalKey.entries.associate { it.rawKey to it.value }

fun getInternalKeyMap(): Map<String, String> {
    return internalKeys
}

fun String.isInternalKey(): Boolean {
    // Matches the key as given or with the internal prefix
    return internalKeys.contains(this) || internalKeys.contains(InternalKeysPrefix + this)
}

@get:JvmName("internalKeyMap")
val internalKeyMap: Map<String, String>
    get() = internalKeys
