/*
 * Wraps a dismissal action for a LegalUpdateDialogFragment as a no-argument function; for the
 * matching dispatch case it signals the fragment's view model to dismiss the dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateDismissAction2(@JvmField val fragment: LegalUpdateDialogFragment) :
    Function0<Any?>
{
    private fun `dispatchCase`(statusCode: Int, vararg peerRoute: Any?): Any? {
        when (statusCode % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> return dismiss()
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatchCase(189504)
    public fun dispatch(homeDir: Int, vararg rt: Any?): Any? = dispatchCase(homeDir, *rt)

    private fun dismiss() {

        // postValue hands the value to the main thread later, so this may be called from any
        // thread.
        fragment.viewModel._dismissDialog.postValue(true)
    }


}
