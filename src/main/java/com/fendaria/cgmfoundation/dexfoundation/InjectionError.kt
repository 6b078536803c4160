/*
 * Raised by InjectedValues.set when a type is stored a second time outside debug mode.
 */
package com.fendaria.cgmfoundation.dexfoundation

class InjectionError(message: String) : Exception(message)
