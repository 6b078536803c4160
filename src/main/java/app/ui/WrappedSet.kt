/*
 * Wraps a MutableSet in DelegatingCollection while still typing it as a MutableSet.
 */
package app.ui

class WrappedSet<E>(delegate: MutableSet<E>) : DelegatingCollection<E>(delegate), MutableSet<E>
