/*
 * Marker interface with no members; only its implementors can be stored through
 * InjectedValues.set.
 */
package com.fendaria.cgmfoundation.dexfoundation

interface Injectable
