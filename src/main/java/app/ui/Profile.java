/*
 * Serializable holder of profile fields, most of them public and unset by the constructors.
 * resolve returns null for every time of day. dispatch reaches isFlag, getSecondaryType and
 * resolve through reduced ids.
 */
package app.ui;

import java.io.Serializable;

public class Profile implements MappingSource, Serializable {
    public IntBitFlags handler;

    public InsulinType2 listener;

    public MappingSource delegate;

    public Integer source;

    public ByteFlagTable flagTable;

    public float ratio;

    public int step;

    public int height;

    public int width;

    public InsulinType3 primaryType;

    public ProfileDetail detail;

    public int offset;

    public int count;

    public long timestamp;

    public InsulinType3 secondaryType;

    public boolean flag;

    public String label;

    public boolean ready;


    /**
     * Only label and ready get values here. Every other field keeps its Java default, such as
     * null, 0 or false.
     */
    public Profile() {
        this.label = "";
        this.ready = false;
    }

    /**
     * The marker is ignored, and the result equals the no-argument constructor.
     */
    public Profile(ProfileAccessMarker marker) {
        this();
    }


    @Override
    public InsulinType3 resolve(long timeOfDay) {
        // The timeOfDay argument is not used.
        return null;
    }

    public boolean isFlag() {
        return  flag;
    }

    public InsulinType3 getSecondaryType() {
        return secondaryType;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.isFlag();
            case 2:
                return this.getSecondaryType();
            case 12139:
                // args[0] must be a Long. It is unboxed for resolve, so a null argument throws
                // NullPointerException.
                return this.resolve((Long) args[0]);
        }
        return null;
    }
}
