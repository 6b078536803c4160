package app.ui

import androidx.navigation.NavController

/** Opens the barcode scanner screen. */
class BarcodeScannerNavigation(@JvmField val nav: NavController) : Function0<Any?> {

    // Runs the body only when the selector maps to its case; otherwise yields null.
    private fun perform(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor RandomSource.key())) {
            5814 -> {
                val controller = nav
                controller.navigate(NavRoutes.BarcodeScanner, SingleTopNavAction())
                Unit
            }
            else -> null
        }

    override fun invoke(): Any? {
        return perform(422178)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }
}
