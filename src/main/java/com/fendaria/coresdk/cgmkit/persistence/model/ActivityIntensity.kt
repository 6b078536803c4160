package com.fendaria.coresdk.cgmkit.persistence.model

enum class ActivityIntensity(val value: Int) {
    NONE(0),
    LIGHT(1),
    MEDIUM(2),
    HEAVY(3)
}
