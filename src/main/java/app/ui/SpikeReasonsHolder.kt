/*
 * Declares an annotated class whose only member is an empty companion object.
 */
package app.ui

@MarkerMetadata
class SpikeReasonsHolder {
    companion object
}
