package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class EventDisplayType {
    Capsule,
    Bar,
    Band
}
