/*
 * Gives uniform access to time-offset info across the record's subtypes, each of which stores it
 * separately.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

/**
 * With no else branch, a new subtype won't compile until it is handled here.
 */
val TxCommRecord.txTimeOffsetInfo: TxTimeOffsetInfo?
    get() = when (this) {
        is TxCommRecord.Nominal -> {
            this.txTimeOffsetInfo
        }
        is TxCommRecord.AuthFailure -> {
            this.txTimeOffsetInfo
        }
        is TxCommRecord.TxFailure -> {
            this.txTimeOffsetInfo

        }
        is TxCommRecord.CommFailure -> {
            this.txTimeOffsetInfo
        }
    }
