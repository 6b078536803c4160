package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums

/**
 * The kinds of event posted to the share server; [value] names the kind in requests and responses.
 */
enum class PostEventType {
    Glucose,
    Alert;

    val value: String
        get() = name
}
