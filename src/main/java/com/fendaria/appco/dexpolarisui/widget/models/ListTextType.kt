package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class ListTextType {
    Headline,
    HeadlineMedium,
    Header,
    Description,
    Link,
    Destructive,
    TextCentered,
    SensorID
}
