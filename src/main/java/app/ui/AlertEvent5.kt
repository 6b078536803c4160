/*
 * Singleton alert-type pen event label whose label text comes from decoding a string literal.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

internal object AlertEvent5 :
    PenEventLabel(label = """btnSب""".decode(), penEventType = PenEventType.Alert)
