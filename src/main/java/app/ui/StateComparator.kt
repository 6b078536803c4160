/*
 * Predicate matching an InsulinRecord whose key and value both equal those of owner.
 */
package app.ui

class StateComparator(
    private val owner: InsulinRecord,
) : (InsulinRecord) -> Boolean {
    override fun invoke(testEntry: InsulinRecord): Boolean {
        val tmpKey = testEntry.key == owner.key
        return tmpKey && testEntry.value == owner.value
    }
}
