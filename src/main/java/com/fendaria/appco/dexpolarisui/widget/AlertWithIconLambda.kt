package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts AlertWithIcon on recomposition with the captured change flags.
private class AlertWithIconLambda(
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Setting bit 1 forces the restarted AlertWithIcon to recompose rather than skip.
     */
    override fun invoke(composer: Composer, flags: Int) {
        AlertWithIcon(composer, updateChangedFlags(changed or 1))
    }
}
