package com.fendaria.appco.dexpolarisui.widget

import androidx.navigation.PopUpToBuilder

/**
 * Shared popUpTo setting. The state it saves is what the restoreState flag in NavigateToStartTab
 * brings back.
 */
object PopUpToSaveState : (PopUpToBuilder) -> Unit {
    // Keeps the state of the destinations that get popped.
    override fun invoke(builder: PopUpToBuilder) {
        builder.saveState = true
    }

}
