package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The stream a glucose record came from. [rawValue] is how it is stored and sent.
 */
enum class SourceStream {
    G7Commercial,
    G6FendariaOne,
    CloudEgv;

    val rawValue: String
        get() = name

    companion object {
        fun fromRawValue(rawValue: String): SourceStream =
            entries.firstOrNull { it.rawValue == rawValue } ?: throw IllegalArgumentException(rawValue)
    }
}
