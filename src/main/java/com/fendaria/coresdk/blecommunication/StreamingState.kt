package com.fendaria.coresdk.blecommunication

/** Whether a GATT connection is streaming data from the device. */
enum class StreamingState {
    StopStreaming,
}
