/*
 * Holds a TopAppBarContent call's arguments and flags so it can be run again later with a new
 * composer. The suppression lets this code call updateChangedFlags, which the Compose runtime does
 * not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

internal class TopAppBarContentLambda3 (
    private val alerts: NavigationBottomSheet,
    private val onItemSelected: (BottomNavigationItem) -> Unit,
    private val behavior: TopAppBarScrollBehavior,
    private val list: List<Alert>,
    private val state: MutableState<DropdownMenuState>,
    private val function1: () -> Unit,
    private val function2: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer:  Composer, changed:  Int) {
var composerAny= (composer);
// The lowest bit is ORed into the saved flags before updateChangedFlags adjusts them; the changed
// argument is ignored.
MediaControllerCallback.TopAppBarContent(this.alerts, this.onItemSelected, this.behavior, this.list, this.state, this.function1, this.function2, (composerAny as Composer), updateChangedFlags(this.flags or 1));
    }
}
