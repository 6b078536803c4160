/*
 * Pairs two dose entries under a flag; active keeps entries whose amountValue reaches 1.0.
 */
package app.ui

data class AlertPair(
    val enabled: Boolean,
    val primary: InsulinDoseLogEntry,
    val secondary: InsulinDoseLogEntry
) {
    val active: List<InsulinDoseLogEntry> =
        listOf(primary, secondary).filter { it.amountValue() >= 1.0 }
}
