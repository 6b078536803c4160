package com.fendaria.sdkutils.reflect;

/**
 * Final class that declares no fields, constructors or methods.
 */
public final class EmptyHolder4 {}
