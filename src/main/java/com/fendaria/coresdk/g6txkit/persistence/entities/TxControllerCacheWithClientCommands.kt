package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A 1:* relationship for TxControllerCacheEntity to TxClientCommandEntity
 */
internal data class TxControllerCacheWithClientCommands(
    @Embedded
    val txControllerCacheEntity: TxControllerCacheEntity,
    @Relation(parentColumn = "tx_id", entityColumn = "tx_id")
    val clientCommands: List<TxClientCommandEntity>
)
