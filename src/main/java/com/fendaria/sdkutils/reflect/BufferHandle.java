package com.fendaria.sdkutils.reflect;

/**
 * The buffer a ReflectiveRecord reads from; its field is set by reflection.
 */
public class BufferHandle {
}
