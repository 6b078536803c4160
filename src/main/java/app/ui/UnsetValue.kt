/*
 * Singleton ComposeMarker with data-object equality whose string form is empty.
 */
package app.ui

data object UnsetValue : ComposeMarker {
    override fun toString(): String = ""
}
