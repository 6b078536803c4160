/*
 * Holds no state; only an empty companion object is declared.
 */
package app.ui

class CacheOptionsHolder {
    companion object
}
