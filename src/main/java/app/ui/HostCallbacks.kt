/*
 * Declares fifteen host callbacks covering text setters, index and count change events, a
 * value-with-scale event, dismiss, refresh, clear and reset.
 */
package app.ui

interface HostCallbacks {
    fun setTitle(value: CharSequence)
    fun setMessage(value: CharSequence)
    /**
     * Only the subtitle accepts null; the title and message must be non-null.
     */
    fun setSubtitle(value: CharSequence?)
    fun onStepChanged(step: Int)
    fun onFlagChanged(flag: Int)
    fun onItemSelected(index: Int)
    fun onTabSelected(tab: Int)
    fun onPageChanged(page: Int)
    fun onSelectionChanged(count: Int)
    fun onCountChanged(count: Int)
    fun onValueChanged(value: Double, scale: Int)
    fun onDismiss()
    fun onRefresh()
    fun clear()
    fun reset()
}
