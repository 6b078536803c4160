/*
 * Builds a SynchronizedCollection over a synchronized map's values, passing the map along with
 * them.
 */
package app.ui

class EnumValuesProvider<TK : Any, TV : Any>
    (
    val owner: SynchronizedMap<TK, TV>
) : () -> SynchronizedCollection<TV>
{
    override fun invoke(): SynchronizedCollection<TV> = SynchronizedCollection(owner, owner.map.values)
}
