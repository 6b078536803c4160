/*
 * Declares an empty singleton object with no members or state.
 */
package com.fendaria.coresdk.g7txkit.txservice

object TxDelegateCompanion
