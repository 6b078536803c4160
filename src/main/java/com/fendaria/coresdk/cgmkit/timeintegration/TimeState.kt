package com.fendaria.coresdk.cgmkit.timeintegration

/**
 * Whether the time the app keeps can be trusted, as the time provider reports it.
 */
enum class TimeState {
    Certain,
    Uncertain;

    companion object {
        fun fromBoolean(isCertain: Boolean): TimeState = if (isCertain) Certain else Uncertain
    }
}
