/*
 * Empty class with an empty companion object, holding no state.
 */
package app.ui

class GraphConfig {
    companion object
}
