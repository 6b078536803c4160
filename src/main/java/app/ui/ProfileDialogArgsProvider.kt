package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileDialog

/** Builds the parameters for the dialog from its navigation arguments. */
class ProfileDialogArgsProvider(
    private val dialog: AddNewProfileDialog,
) : () -> Any {
    override fun invoke(): Any {
        val code = AlertProfileArgs.fromBundle(dialog.requireArguments()).profileType
        val value = AlertProfileArgs.fromBundle(dialog.requireArguments()).value
        return create(arrayOf(code, value))
    }
}
