/*
 * Yields true only when the model's isD1PlusBuild and the passed flag are both true.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivityViewModel

internal class D1PlusCheck(
    private val model: MainActivityViewModel
) : (Boolean) -> Boolean {
    override fun invoke(d: Boolean): Boolean = model.isD1PlusBuild && d
}
