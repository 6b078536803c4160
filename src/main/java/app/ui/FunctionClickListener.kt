/*
 * Adapts a Kotlin lambda to View.OnClickListener and forwards each clicked view to it.
 */
package app.ui

import android.view.View

class FunctionClickListener(

    private val clickListener: (View) -> Unit,

) : View.OnClickListener {

    override fun onClick(view: View) {
        clickListener(view)
    }
}
