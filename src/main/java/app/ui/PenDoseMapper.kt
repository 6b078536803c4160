/*
 * Turns a displayed insulin pen dose event into a Novo dose by passing its pen metadata to
 * NovoPenDose.toDeserialize; any other manufacturer yields null.
 */
@file:JvmName("PenDoseMapper")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NovoPenDose
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

fun toNovoPenDose(event: DisplayableEvent.InsulinPenDoseDisplayableEvent): NovoPenDose? =
    when (event.deviceManufacturer) {
        PenManufacturer.NOVO -> {
            NovoPenDose.toDeserialize(event.penMetaData)
        }
        else -> null
    }
