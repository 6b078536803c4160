package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class HeadlineType {
    Default,
    Danger
}
