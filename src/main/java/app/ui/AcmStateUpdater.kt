/*
 * Turns the view model's ACM result into dialog state. The header comes from the severity given at
 * construction, the body from the model's own result, and the button flags follow from both. As a
 * function type, it can be passed wherever a state transform is expected.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

internal class AcmStateUpdater(
    private val model: ACMViewModel,
    private val messages: PenStateMessages,
    private val severity: AcmSeverity?,
) : (DialogState) -> DialogState {
    override fun invoke(current: DialogState): DialogState {
        // A null severity gives an empty header, and both incompatible variants share one header
        // text.
        val acmTitle = when (severity) {
            null -> ""
            AcmSeverity.Error -> messages.messages.errorMessage
            AcmSeverity.Warning -> messages.messages.warningMessage
            AcmSeverity.Notice -> messages.messages.noticeMessage
            AcmSeverity.Update -> messages.messages.updateMessage
            AcmSeverity.Incompatible, AcmSeverity.IncompatibleWithUpdate -> messages.messages.incompatibleMessage
        }

        val result = model.acmResult
        // Only Warning and Incompatible fall back to messageFor when the result's message is null
        // or empty; every other severity keeps the message as it is.
        val acmMessage = when (result.severity) {
            AcmSeverity.Warning -> {
                if (result.message.isNullOrEmpty()) {
                    messages.messageFor(AcmSeverity.Warning)
                } else {
                    result.message
                }
            }
            AcmSeverity.Incompatible -> {
                if (result.message.isNullOrEmpty()) {
                    messages.messageFor(AcmSeverity.Incompatible)
                } else {
                    result.message
                }
            }
            else -> result.message
        }

        // The copy starts from model.state, so the passed-in current state is never read.
        return model.state.copy(
            header = acmTitle,
            message = acmMessage!!,
            update = severity == AcmSeverity.Update || severity == AcmSeverity.IncompatibleWithUpdate,
            cancel = severity == AcmSeverity.Notice || severity == AcmSeverity.Update || severity == AcmSeverity.Warning,
            hasText = !model.acmResult.text.isNullOrEmpty(),
            dismiss = false,
            actionable = result.severity != null && result.details.isNotBlank(),
            checkBoxState = false,
        )
    }
}
