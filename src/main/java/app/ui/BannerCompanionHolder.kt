/*
 * Declares an empty class that carries only an unnamed, empty companion object.
 */
package app.ui

class BannerCompanionHolder {
    companion object
}
