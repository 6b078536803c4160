package com.fendaria.coresdk.cgmkit.watchcommunication

/**
 * The data-layer paths of the messages between the phone and the watch.
 */
enum class WearableMessagePath {
    PhoneToWatch,
    WatchToPhone;

    val path: String
        get() = "/$name"
}
