/*
 * Contract: exposes a Koin container plus selector-based dispatch.
 */
package app.ui

interface KoinAware {
    val koin: KoinContainer
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
