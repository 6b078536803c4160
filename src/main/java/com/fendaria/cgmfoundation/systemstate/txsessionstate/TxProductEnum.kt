package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * The transmitter products. (Its extensions stand in TxProduct.kt.)
 */
enum class TxProduct {
    G6,
    G7,
    Stelo,
    D1G7,
    FendariaFlex;

    val product: String
        get() = name
}
