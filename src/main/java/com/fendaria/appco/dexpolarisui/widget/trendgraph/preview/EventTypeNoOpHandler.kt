package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import app.ui.MarkerAnnotation

// Value-change callback that ignores its input.
@MarkerAnnotation
class EventTypeNoOpHandler : (String) -> Unit {
    /**
     * Accepts any string, empty included, and returns Unit with no side effect.
     */
    override fun invoke(it: String) = Unit
}
