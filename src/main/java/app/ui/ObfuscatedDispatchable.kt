package app.ui

interface ObfuscatedDispatchable {
    fun run()

    fun dispatch(code: Int, vararg args: Any?): Any?

    fun update(code: Int)
}
