/*
 * Helpers that run configuration blocks on one DiModuleBuilder in argument order, skip null
 * entries and return that same builder for chaining; callbackOf wraps a block in a CallbackHolder.
 */
package app.ui

fun applyDefinitions(module: DiModuleBuilder, vararg configs: app.ui.CallbackHolder?): app.ui.DiModuleBuilder {
    val len = configs.size
    var i = 0
    while (i < len) {
        configs[i]?.callback?.invoke(module)
        i++
    }
    return module
}
fun applyBlocks(module: app.ui.DiModuleBuilder, vararg functions: (app.ui.DiModuleBuilder.() -> Unit)?): app.ui.DiModuleBuilder {
    functions.forEach { it?.invoke(module) }
    return module
}

@org.koin.core.module.KoinApplicationDslMarker
fun callbackOf(
    callback: app.ui.DiModuleBuilder.() -> Unit
): app.ui.CallbackHolder {
    return app.ui.CallbackHolder(callback)
}
