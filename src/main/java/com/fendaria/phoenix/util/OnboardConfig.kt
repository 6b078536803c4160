package com.fendaria.phoenix.util

/** Onboarding timing settings. */
object OnboardConfig {
    /**
     * Seconds from receiving the pairing code until the transmitter must report a Bluetooth pairing
     * state before pairing counts as timed out: 30 minutes, the pairing timeout the hub's other
     * version (G7CgmCoreLiveDataHub.2.kt) states directly.
     */
    const val BT_PAIR_CODE_RECEIVED_TO_BT_PAIR_STATE_TIMEOUT = 30L * 60L
}
