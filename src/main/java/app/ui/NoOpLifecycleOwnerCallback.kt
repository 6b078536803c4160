/*
 * Provides a singleton callback that accepts any lifecycle owner, including null, and does
 * nothing.
 */
package app.ui

@MarkerAnnotation object NoOpLifecycleOwnerCallback : Function1<LifecycleOwner?, Unit> {
    override fun invoke(p0: LifecycleOwner?) {
    }
}
