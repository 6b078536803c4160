/*
 * Declares a class with no members, state or behaviour.
 */
package com.fendaria.sdkutils.reflect

class EmptyMarker
