/*
 * A contract exposing a ServiceLocator plus a release step for implementers.
 */
package app.ui

interface ViewModelHost {
    fun getServiceLocator(): ServiceLocator

    fun release()
}
