package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class TagType {
    Light1,
    Medium2,
    Medium4
}
