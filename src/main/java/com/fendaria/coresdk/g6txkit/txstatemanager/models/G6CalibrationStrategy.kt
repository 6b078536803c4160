package com.fendaria.coresdk.g6txkit.txstatemanager.models

/** Whether the user may calibrate a G6 session. */
enum class G6CalibrationStrategy(val areCalibrationsPermitted: Boolean) {
    NotPermitted(false),
}
