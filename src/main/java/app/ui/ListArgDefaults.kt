/*
 * Lets callers omit isSelected, which defaults to false, and passes both arguments on to
 * setDeviceList.
 */
package app.ui

internal fun ConnectionsActions.setDeviceList(
    list: List<*>,
    isSelected: Boolean = false
) {
    setDeviceList(list, isSelected)
}
