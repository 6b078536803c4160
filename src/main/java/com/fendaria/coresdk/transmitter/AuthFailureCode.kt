package com.fendaria.coresdk.transmitter

/** Why a G6 transmitter refused the display's challenge, by the code byte of its answer. */
enum class AuthFailureCode(val value: UByte) {
    ChallengeMismatch(1u),
    DeviceTypeRestriction(2u),
    NoAppKey(3u);

    companion object {
        operator fun get(value: UByte): AuthFailureCode? = entries.firstOrNull { it.value == value }
    }
}
