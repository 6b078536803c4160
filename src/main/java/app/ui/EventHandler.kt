/*
 * Contract for handling TextState events and calling code by numeric id.
 */
package app.ui

interface EventHandler {
    fun handle(event: TextState): Unit

    fun callById(id: Int, vararg args: Any?): Any?
}
