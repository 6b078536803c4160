/*
 * Re-exposes eight values from ResourceIds116 under one object; each is read once, when
 * NavigationConstants is first initialized.
 */
package app.ui

object NavigationConstants {
    val constantA: Int = ResourceIds116.constantA
    val constantB: Int = ResourceIds116.constantB
    val lastInternalClockStart = ResourceIds116.lastInternalClockStart
    val constantD: Int = ResourceIds116.constantD
    val flags: Int = ResourceIds116.flags
    val constantE: Int = ResourceIds116.constantE
    val constantF: Int = ResourceIds116.constantF
    val serialNumber: Int = ResourceIds116.serialNumber
}
