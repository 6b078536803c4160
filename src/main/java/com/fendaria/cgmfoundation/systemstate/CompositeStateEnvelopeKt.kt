/*
 * Declares an empty class with no members, state or behavior.
 */
package com.fendaria.cgmfoundation.systemstate

class CompositeStateEnvelopeKt {
}
