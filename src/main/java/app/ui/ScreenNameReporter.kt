/*
 * Each invoke passes the screenName of a newly created EventRef to the supplied callback.
 */
package app.ui

class ScreenNameReporter(private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(EventRef().screenName)
    }
}
