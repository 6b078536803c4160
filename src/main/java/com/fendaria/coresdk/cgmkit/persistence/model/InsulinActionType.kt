package com.fendaria.coresdk.cgmkit.persistence.model

enum class InsulinActionType(val value: Int) {
    FAST_ACTING(1),
    LONG_ACTING(2),
    PREMIX(3),
    UNKNOWN(0)
}
