/*
 * Empty class whose empty companion object can carry extension declarations.
 */
package app.ui

class SharedConstants {
    companion object
}
