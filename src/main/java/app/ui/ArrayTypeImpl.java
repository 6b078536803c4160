/*
 * Represents a generic array type by wrapping its component type, so reflection code can compare,
 * hash and print it like a platform array type.
 */
package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override // java.lang.reflect.GenericArrayType
    public Type getGenericComponentType() {
        return this.componentType;
    }

    public boolean equals(Object obj) {
        // Any GenericArrayType implementation can compare equal to this one, because the check is
        // left to SleepDetailScreenKt.typesEqual.
        return (obj instanceof GenericArrayType) && SleepDetailScreenKt.typesEqual(this, (GenericArrayType) obj);
    }

    public int hashCode() {
        // The hash comes only from the component type, so componentType must be non-null here.
        return this.componentType.hashCode();
    }

    public String toString() {
        String name = BloodGlucoseScreensKt.typeName(this.componentType);
        int maskSeed = MaskSeed.value();
        return name + DualMaskDecoder.decode("", (short) (maskSeed ^ 0xffffbde9), (short) (MaskSeed.value() ^ 0xffff8e20));
    }
}
