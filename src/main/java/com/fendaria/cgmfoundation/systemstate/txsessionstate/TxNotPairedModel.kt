package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * A null error list yields false rather than throwing.
 */
fun TxNotPairedModel.hasError(error: TxError): Boolean {
    return errors?.contains(error) ?: false
}
