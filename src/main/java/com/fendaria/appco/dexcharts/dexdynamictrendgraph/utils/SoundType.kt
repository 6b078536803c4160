package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

/**
 * What the trend graph plays: a single reading's tone or the audio graph of the visible readings.
 */
enum class SoundType {
    TONE,
    AUDIOGRAPH
}
