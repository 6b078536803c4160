/*
 * Empty kept class whose marker constructor only delegates to the no-arg one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
class HealthConnectDefaults2() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
