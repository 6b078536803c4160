package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class LateralPosition {
    START
}
