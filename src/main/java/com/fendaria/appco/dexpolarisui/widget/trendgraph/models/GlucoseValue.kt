package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * Both units come from the caller; nothing here checks that mgdl and mmol agree.
 */
@MarkerAnnotation
data class GlucoseValue(
    /** The glucose value in mg/dl */
    val mgdl: Double,

    /** The glucose value in mmol/l */
    val mmol: Double,

    /** The trend arrow that describes how the CGM value is changing */
    val trend: TrendArrow = TrendArrow.None
)
