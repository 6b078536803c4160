package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel

class ImportUnderstandAction(private val model: ImportSettingsUnsuccessfulViewModel, private val function: () -> Unit) : () -> Unit {

    override fun invoke() {
        model.onIUnderstandClick()
        function()
    }
}
