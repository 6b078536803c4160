/*
 * A function that returns false for every SheetValue it receives.
 */
package app.ui

import androidx.compose.material3.SheetValue

class SheetValueCallback :
    Function1<SheetValue, Boolean> {
    override fun invoke(p1: SheetValue): Boolean {
        return false
    }
}
