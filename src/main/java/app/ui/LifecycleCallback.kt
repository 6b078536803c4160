/*
 * Hooks invoked when registering with a KoinContainer and when closing.
 */
package app.ui

interface LifecycleCallback {
    fun onRegister(container: KoinContainer)

    fun onClose()
}
