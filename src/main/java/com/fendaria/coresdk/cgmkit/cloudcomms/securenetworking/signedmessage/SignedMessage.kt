package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.signedmessage

/**
 * A signed message as the secure-networking code reads it: its header (with the encryption key's IV) and its
 * payload. A plain holder with only the members the callers read; the signed-message library that builds and
 * parses these is not in the tree.
 */
class SignedMessage<T>(val header: Header, val payload: T) {

    class Header(val encryptionKey: EncryptionKey)

    class EncryptionKey(val iv: ByteArray)
}
