package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

@GeneratedMarker
class DefaultArgsHolder17() {
    // Form taken by callers that pass the default-arguments marker.
    constructor(marker: DefaultConstructorMarker?) : this()
}
