/*
 * Pairs a MenuItem3 with an optional, replaceable callback taking that item.
 */
package app.ui

class MessageCallbackHolder(
    val item: MenuItem3,
    var callback: ((MenuItem3) -> Unit)? = null
)
