package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class TrendArrow {
    None,
    DoubleUp,
    SingleUp,
    FortyFiveUp,
    Flat,
    FortyFiveDown,
    SingleDown,
    DoubleDown
}
