/*
 * Holds the authenticated and bonded flags together as one comparable value.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

data class FendariaAuthStatus(val authenticated: Boolean, val bonded: Boolean)
