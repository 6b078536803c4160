package com.fendaria.coresdk.g6txkit.persistence

import com.fendaria.coresdk.transmitter.command.DataStreamType

/**
 * The data stream type of a G6 diagnostic as it is stored with the diagnostic: the stored id is the
 * byte that selects the stream in a stream request.
 */
enum class G6DiagnosticType(val id: Int, val type: DataStreamType) {
    BackFill(DataStreamType.BackFill.byte.toInt(), DataStreamType.BackFill),
    PrivateData(DataStreamType.PrivateData.byte.toInt(), DataStreamType.PrivateData),
    ManifestData(DataStreamType.ManifestData.byte.toInt(), DataStreamType.ManifestData),
    EncryptionInfo(DataStreamType.EncryptionInfo.byte.toInt(), DataStreamType.EncryptionInfo);

    companion object {
        /** The type stored under [id]; an id no stream has means the stored diagnostic is damaged. */
        fun fromInt(id: Int): G6DiagnosticType =
            values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("G6 diagnostic type $id")
    }
}
