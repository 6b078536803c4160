/*
 * Declares an empty class with no members, state or behavior.
 */
package com.fendaria.sdkutils.reflect

class PlaceholderC
