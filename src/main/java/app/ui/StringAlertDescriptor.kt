/*
 * Supplies alert text whose title and description are read from a ResourceProvider under two
 * ResourceIds79 ids. Each override routes through one dispatcher that takes its code modulo a
 * RandomSeed-derived divisor.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@Keep
class StringAlertDescriptor : MessageResourceText {
    private fun dispatchCall(i: Int, vararg a: Any?): Any? {
        // Codes with no case give null, and casting that to Boolean or String in the overrides
        // throws.
        val r: Any? = when (i % (-1102158945 xor RandomSeed.getSeedInt())) {
            10940 -> { true}
            11372 -> { (a[0]!! as ResourceProvider).getString(ResourceIds79.resourceIdC)}
            12105 -> { (a[0]!! as ResourceProvider).getString(ResourceIds79.resourceIdB)}
            else -> return null
        }
        return r
    }
    override fun isEnabled() = dispatchCall(1064096) as Boolean
    override fun getTitle(resources: ResourceProvider) = dispatchCall(415490, resources) as String
    fun dispatch(i: Int, vararg a: Any?) = dispatchCall(i, *a)
    override fun getDescription(resources: ResourceProvider) = dispatchCall(269271, resources) as String
}
