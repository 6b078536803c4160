/*
 * Singleton pen event of the Alert type; any two references are equal because only one instance
 * exists, and its hash is fixed.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@GeneratedMarker
object AlertPenEvent10 : PenEventInfo("", PenEventType.Alert) {
    override fun equals(other: Any?): Boolean = this === other || other is AlertPenEvent10

    override fun hashCode(): Int = 309951622

    override fun toString(): String = ""
}
