/*
 * A callback taking an invitation and an item that may be null.
 */
package app.ui

interface InviteActionListener<K, T : InviteItem> {

    abstract fun onInvite(invitation: K, item: T?)

}
