package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room result pairing one cache row with every client command whose cache_record_id equals its
 * record_id, giving an empty list when none match.
 */
data class TxControllerCacheWithClientCommands(
    @Embedded val txControllerCacheEntity: TxControllerCacheEntity,
    @Relation(
        parentColumn = "record_id",
        entityColumn = "cache_record_id",
    )
    val clientCommands: List<TxClientCommandEntity>,
)
