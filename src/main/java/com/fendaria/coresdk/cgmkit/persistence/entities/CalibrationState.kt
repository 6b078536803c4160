package com.fendaria.coresdk.cgmkit.persistence.entities

enum class CalibrationState(val value: Int) {
    NONE(0),
    IN_PROGRESS(1),
    COMPLETED(2),
    NOT_USED(3)
}
