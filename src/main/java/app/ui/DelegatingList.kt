/*
 * A MutableList that forwards every list-specific operation to the list held in its mutable
 * property, while the collection-level behaviour is inherited from DelegatingCollection, which is
 * handed the same list at construction. Each override reads the property at call time, so
 * assigning a new list redirects all later calls made through these methods.
 */
package app.ui

@MarkerAnnotation
class DelegatingList<E>(
    var list: MutableList<E>) : MutableList<E>, DelegatingCollection<E>(list) {

    override fun add(index: Int, element: E) {
        this@DelegatingList.list.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        return this@DelegatingList.list.addAll(index, elements)
    }

    override operator fun get(index: Int): E {
        return this@DelegatingList.list.get(index)
    }

    override fun indexOf(element: E): Int {
        return this@DelegatingList.list.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return this@DelegatingList.list.lastIndexOf(element)
    }

    /**
     * Iterators and sublists come straight from the backing list, so changes through them act on
     * that list, not on a copy.
     */
    override fun listIterator(): MutableListIterator<E> {
        return this@DelegatingList.list.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return this@DelegatingList.list.listIterator(index)
    }

    override fun removeAt(index: Int): E = this@DelegatingList.list.removeAt(index)

    override operator fun set(index: Int, element: E): E {
        return this@DelegatingList.list.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return this@DelegatingList.list.subList(fromIndex, toIndex)
    }
}
