package com.fendaria.sdkutils.reflect;

/**
 * The shared instance that InstanceLocator and ReflectionUtils read from a static field.
 */
public class Registry {
}
