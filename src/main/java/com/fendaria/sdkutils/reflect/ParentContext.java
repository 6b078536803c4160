package com.fendaria.sdkutils.reflect;

/**
 * The context a ReflectionBase is created in.
 */
public class ParentContext {
}
