/*
 * Holds an app key's raw bytes together with the date it expires.
 */
package com.fendaria.coresdk.transmitter.auth

import java.util.Date

internal class AppKeyInfo constructor(val key: ByteArray, val expirationDate: Date)
