package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import com.fendaria.sdkutils.kr.toControllerCache

/**
 * Builds the G6 controller cache from its stored row and queued client commands (TxServiceRoomRepository,
 * CipherUtils.getCache); the work is kr.MethodNameDecoder's toControllerCache.
 */
internal object TxControllerCacheMapper {

    @JvmStatic
    @Throws(PersistenceException::class)
    fun toTxControllerCache(
        entity: TxControllerCacheEntity,
        clientCommands: List<TxClientCommandEntity>
    ): G6TxControllerCache = entity.toControllerCache(clientCommands)
}
