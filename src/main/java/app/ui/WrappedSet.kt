package app.ui

class WrappedSet<E>(val delegate: MutableSet<E>) : DelegatingCollection<E>(delegate), MutableSet<E>
