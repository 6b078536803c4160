/*
 * Declares one step that creates a payload and verifies one as object or bytes.
 */
package com.fendaria.coresdk.dexcomsecurity.ecjpake

interface IECJPakePhase {
    fun createPayload(): IECJPakePayload
    fun verifyPayload(payload: IECJPakePayload): Boolean
    fun verifyPayload(payload: ByteArray): Boolean
}
