/*
 * Sealed base with no members; subclasses must share its package and module.
 */
package com.fendaria.coresdk.transmitter.auth

sealed class ChallengeResult
