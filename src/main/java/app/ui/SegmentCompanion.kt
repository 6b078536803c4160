/*
 * Empty kept class whose marker constructor only delegates to the no-arg one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
class SegmentCompanion() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
