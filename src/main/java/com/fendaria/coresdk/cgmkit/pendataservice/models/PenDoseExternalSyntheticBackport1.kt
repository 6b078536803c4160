package com.fendaria.coresdk.cgmkit.pendataservice.models

// Hash code of a boolean value: 1231 for true, 1237 for false
class `PenDose$$ExternalSyntheticBackport1` {
    companion object {
        @JvmStatic
        fun m(value: Boolean): Int {
            return if (value) 1231 else 1237
        }
    }
}
