/*
 * Empty final class declaring no members; only its default constructor exists.
 */
package com.fendaria.sdkutils.reflect

public final class SyntheticCtorHolder {}
