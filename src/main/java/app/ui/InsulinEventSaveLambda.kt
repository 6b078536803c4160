package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel

/**
 *  Saves the insulin event built by the confirmation view model, either as a new event or as an
 *  update of the edited one, and shows the matching snack bar message.
 */
class InsulinEventSaveLambda(private val model: LogInsulinConfirmationViewModel) {
    suspend operator fun invoke() {
        val eventRecord = model.createInsulinEventRecord()
        if (model.eventData.eventID != "") {
            // if editing existing insulin event
            if (eventRecord is DisplayableEvent.InsulinPenDoseDisplayableEvent) {
                eventRecord.actionType = model.eventData.actionType
            }
            model.updateEvent(eventRecord)
            updateManufacturerMessage()
        } else {
            model.addEvent(eventRecord)
            val snackBarText = when (model.eventData.actionType) {
                InsulinActionType.FAST_ACTING,
                InsulinActionType.LONG_ACTING,
                InsulinActionType.PREMIX ->
                    model.resourceProvider.context.getString(StringResources.insulinAddedMessage)
                else ->
                    model.resourceProvider.getString(
                        StringResources.insulinOtherMessage
                    )
            }
            model.updateSnackBarMessage(snackBarText, true)
        }
    }

    /* Shows the message for an edited event, depending on the pen manufacturer and what was changed */
    private suspend fun updateManufacturerMessage() {
        // For Lilly: a changed prime gets the prime message, otherwise a changed dose gets the dose message,
        // otherwise the generic edited message is used.
        val editedMessage = when (model.eventData.manufacturer) {
            PenManufacturer.Lilly -> {
                when {
                    model.isPrimeChanged -> model.resourceProvider.context.getString(
                        StringResources.insulinPrimeUpdatedMessage
                    )
                    model.isInjectedDoseChanged -> {
                        // The prime is not changed, but the dose is changed
                        when (model.eventData.actionType) {
                            InsulinActionType.FAST_ACTING,
                            InsulinActionType.LONG_ACTING,
                            InsulinActionType.PREMIX ->
                                model.resourceProvider.context.getString(StringResources.insulinDoseUpdatedMessage)
                            else ->
                                model.resourceProvider.getString(StringResources.insulinOtherMessage)
                        }
                    }
                    else -> {
                        model.resourceProvider.getInsulinEditEventUpdatedMessage(model.eventData.actionType)
                    }
                }
            }
            // Novo pens always use the edited message.
            PenManufacturer.NOVO -> {
                model.resourceProvider.getInsulinEditEventUpdatedMessage(model.eventData.actionType)
            }
        }
        model.updateSnackBarMessage(editedMessage, false)
    }
}
