package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

/**
 * What the user did with a customer message; [value] is how the event is logged.
 */
enum class CustomerMessageEvent {
    MESSAGE_DISPLAYED,
    MARKED_READ,
    DONE_CLICKED,
    SNOOZE_CLICKED,
    MESSAGE_DELETED;

    val value: String
        get() = name
}
