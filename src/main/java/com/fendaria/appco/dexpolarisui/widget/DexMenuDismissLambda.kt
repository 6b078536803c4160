package com.fendaria.appco.dexpolarisui.widget

/**
 * Lambda wrapper for menu dismiss request
 */
class DexMenuDismissLambda(private val onDismissRequest: () -> Unit) : () -> Unit {
    /**
     * Each call forwards directly to the wrapped callback, unchanged.
     */
    override fun invoke() = onDismissRequest.invoke()
}
