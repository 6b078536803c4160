package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** Stateless holder; the marker constructor only delegates to the default one. */
@MarkerAnnotation
class EmptyCompanion() {
    /**
     * The marker may be null; it is ignored entirely.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
