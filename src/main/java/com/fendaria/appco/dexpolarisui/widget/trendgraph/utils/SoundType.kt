package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import app.ui.MarkerAnnotation

/**
 * What the trend graph plays: one tone for a scrubbed reading, or the whole audio graph.
 */
@MarkerAnnotation
enum class SoundType {
    TONE,
    AUDIOGRAPH
}
