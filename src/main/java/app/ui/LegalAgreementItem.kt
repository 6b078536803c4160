/*
 * Builds an item whose name value is decoded, on each construction, with two Short keys taken from
 * SeedProviderB.
 */
package app.ui

data class LegalAgreementItem(
    val uiText: String = "",
    val uiId: Int = 0
) : NamedItem(
    value = EventScreens2.decodeWithKeys("", itemKeyA(), itemKeyB())
)

private fun itemKeyA(): Short {
    val seed = SeedProviderB.getSeed()
    /**
     * Equals the seed XOR the constant, truncated to a Short, and the seed is re-read on every
     * call.
     */
    return ((0x24B8.inv() and seed) or (seed.inv() and 0x24B8)).toShort()
}

private fun itemKeyB(): Short {
    val seed = SeedProviderB.getSeed()
    return ((seed or 0x6555) and (seed.inv() or 0x6555.inv())).toShort()
}
