package com.fendaria.cgmfoundation.systemstate.txsessionstate

fun TxAlgorithmState.isInSession(): Boolean {
        return this is TxAlgorithmState.InSession
    }
