/*
 * Lazily builds a sublist view of a synchronized list.
 */
package app.ui

@MarkerAnnotation
class SubListProvider(
    private val list: SynchronizedMutableList,
    private val fromIndex: Int,
    private val toIndex: Int,
) : Function0<SynchronizedMutableList> {

    /**
     * subList takes fromIndex inclusive and toIndex exclusive. Out-of-range or reversed indices
     * throw.
     */
    override fun invoke(): SynchronizedMutableList =
        SynchronizedMutableList(list, list.unwrap().subList(fromIndex, toIndex))
}
