/*
 * Adds connectToPen to NfcPenReader, which delegates to PenSyncHelper.syncPensToTag with this
 * reader, the tag and the configurations.
 */
package app.ui

import android.nfc.Tag

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration

suspend fun NfcPenReader.connectToPen(
        tag: Tag,
        nfcPenConfigurations: List<NFCPenConfiguration>
) = PenSyncHelper.syncPensToTag(this, tag, nfcPenConfigurations)
