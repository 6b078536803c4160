package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

/**
 * A no-op action used when playing the audio graph.
 */
val PlayAudioGraphAction: () -> Unit = {}
