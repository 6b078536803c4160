package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * The defaults describe the no-reading state: units shown and an empty egvStr.
 */
@MarkerAnnotation
data class NowEgvDisplay(val showUOM:Boolean = true, // true when user has uom on, false when uom is off
                         val egvStr: String = "") // string format of current egv. "" no egv available"167" "High"
