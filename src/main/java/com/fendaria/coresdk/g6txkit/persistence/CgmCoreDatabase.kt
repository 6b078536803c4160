package com.fendaria.coresdk.g6txkit.persistence

import com.fendaria.coresdk.g6txkit.txservice.TxServiceRepository

/**
 * Database of the CGM core.
 */
public interface CgmCoreDatabase {
    /** The repository used by the TxService. */
    public val txServiceRepository: TxServiceRepository
}
