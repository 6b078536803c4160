/*
 * Holds a Long time on top of a Value built with a fixed resource ID; data-class equality compares
 * time alone.
 */
package app.ui

data class TimedValue2(val time: Long) : Value(ResourceIds79.resourceId2132017152, null, null)
