package com.fendaria.appco.dexpolarisui.widget.magglass

import app.ui.MarkerAnnotation

/**
 * The glucose unit the mag glass shows its reading in: mg/dL as a whole number, mmol/L with one
 * decimal.
 */
@MarkerAnnotation
enum class MagGlassUnit {
    Mgdl,
    Mmol,
}
