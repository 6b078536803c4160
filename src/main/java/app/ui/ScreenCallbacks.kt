/*
 * Callbacks a screen reports to: typed toggle changes, an opcode-based dispatch that takes varargs
 * and returns any value, and page events keyed by AlertLevel2.
 */
package app.ui

interface ScreenCallbacks {
    fun onToggle(toggleType: ToggleType, value: Boolean)

    fun dispatch(opcode: Int, vararg args: Any?): Any?

    fun onPageOpened(pageId: AlertLevel2)

    fun onPageTitled(pageId: AlertLevel2, subtitle: String)

    fun onPageRefreshed(pageId: AlertLevel2)

    fun onPageClosed(pageId: AlertLevel2)

    fun onPageHidden(pageId: AlertLevel2)
}
