/*
 * Empty class whose companion object can serve as an extension receiver.
 */
package app.ui

class StableHolder4 {
    companion object
}
