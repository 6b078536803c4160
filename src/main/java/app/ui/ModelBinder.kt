/*
 * Declares a one-method contract whose implementers bind against a given ServiceLocator.
 */
package app.ui

interface ModelBinder {
    fun bind(serviceLocator: ServiceLocator)
}
