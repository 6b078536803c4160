/*
 * Forwards every MutableCollection operation to the nullable delegate, so the delegate's own rules
 * apply, such as duplicate handling, ordering and Boolean results. Each call uses !!, so any call
 * throws NullPointerException while delegate is null.
 */
package app.ui

open class DelegatingCollection<E>(val delegate: MutableCollection<E>?) : MutableCollection<E> {
    override fun add(element: E): Boolean = delegate!!.add(element)
    override fun addAll(elements: Collection<E>): Boolean = delegate!!.addAll(elements)
    override fun clear() { delegate!!.clear() }
    override fun contains(element: E): Boolean = delegate!!.contains(element)
    override fun containsAll(elements: Collection<E>): Boolean = delegate!!.containsAll(elements)
    /**
     * Final, so subclasses cannot change size, while all other members stay open to override.
     */
    final override val size: Int get() = delegate!!.size
    override fun isEmpty(): Boolean = delegate!!.isEmpty()
    /**
     * Returns the delegate's own iterator, so removing through it changes the delegate.
     */
    override fun iterator(): MutableIterator<E> = delegate!!.iterator()
    override fun remove(element: E): Boolean = delegate!!.remove(element)
    override fun removeAll(elements: Collection<E>): Boolean = delegate!!.removeAll(elements)
    override fun retainAll(elements: Collection<E>): Boolean = delegate!!.retainAll(elements)
}
