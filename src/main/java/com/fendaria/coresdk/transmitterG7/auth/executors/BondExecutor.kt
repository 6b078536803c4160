/*
 * Declares an internal bond executor exposing a suspending, argument-free execute call.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

internal class BondExecutor {

    companion object

    suspend fun execute() {
    }
}
