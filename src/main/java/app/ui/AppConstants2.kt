/*
 * Process-wide singleton holding a label and an assignable, initially null image cache.
 */
package app.ui

object AppConstants2 {
    val label: String = ""
    var imageCache: ImageCache? = null
}
