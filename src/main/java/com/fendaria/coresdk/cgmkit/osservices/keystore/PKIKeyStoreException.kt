/*
 * Sealed KeyStoreException subtypes separate a missing entry, a wrong entry type, an alias in use
 * and a keystore fetch error, so a when over them can be exhaustive.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.security.KeyStoreException

sealed class PKIKeyStoreException(message: String) : KeyStoreException(message) {

    class EntryNotFound(message: String) : PKIKeyStoreException(message)

    class WrongEntryType(message: String) : PKIKeyStoreException(message)

    class AliasInUse(message: String) : PKIKeyStoreException(message)

    class KeyStoreFetchError(message: String) : PKIKeyStoreException(message)
}
