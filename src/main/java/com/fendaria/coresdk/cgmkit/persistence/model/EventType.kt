package com.fendaria.coresdk.cgmkit.persistence.model

enum class EventType(val value: Int) {
    BLOOD_GLUCOSE(0),
    INSULIN(1),
    MEAL(2),
    NOTE(3)
}
