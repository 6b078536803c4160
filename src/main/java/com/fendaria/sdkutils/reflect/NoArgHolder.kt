/*
 * Declares an empty class with only its default no-argument constructor.
 */
package com.fendaria.sdkutils.reflect

class NoArgHolder
