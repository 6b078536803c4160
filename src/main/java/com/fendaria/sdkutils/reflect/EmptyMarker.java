/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.fendaria.sdkutils.reflect;

public class EmptyMarker {

    public EmptyMarker()
    {
    }
}
