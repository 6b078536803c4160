package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

/**
 * No-op onValueChange callback: the incoming string is ignored.
 */
object IgnoreTextChange : (String) -> Unit {
    /**
     * Every value is discarded, so input here never changes any state.
     */
    override fun invoke(string: String) {}

}
