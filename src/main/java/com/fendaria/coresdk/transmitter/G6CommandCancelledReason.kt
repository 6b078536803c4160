package com.fendaria.coresdk.transmitter

/** Why a queued user command was dropped before it reached the transmitter. */
enum class G6CommandCancelledReason {
    Duplicated,
}
