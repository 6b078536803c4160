/*
 * Holds a message's title, body and two button labels as read-only strings.
 */
package app.ui

data class MessageDetails(
    val title: String,
    val body: String,
    val buttonText: String,
    val dismissText: String,
)
