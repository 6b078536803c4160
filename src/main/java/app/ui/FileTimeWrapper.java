/*
 * Holds a non-null FileTime and serializes it as an Instant, so a wrapped value can pass through
 * Java serialization. Equality, hash code, string form, unit conversion and the readObject and
 * writeObject hooks all run through one private switch, while compareTo, toInstant and unwrap read
 * the field directly. EPOCH is a shared instance built from TimeConstants.EPOCH. Checked
 * exceptions thrown inside the switch, such as IOException or ClassNotFoundException from the
 * streams, leave it unwrapped through rethrow.
 */
package app.ui;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FileTimeWrapper implements Serializable {
    public static final long SERIAL_VERSION = 1L;
    public static final FileTimeWrapper EPOCH = new FileTimeWrapper(TimeConstants.EPOCH);

    /**
     * Not final, because deserialization assigns it after construction when readObject replaces it
     * with the value read from the stream.
     */
    public FileTime time;

    public FileTimeWrapper(FileTime time) {
        if (time == null) {
            throw new NullPointerException();
        }
        this.time = time;
    }

    /**
     * Java serialization calls this instead of default field reading, and it must read exactly
     * what writeObject wrote: one Instant.
     */
    private void readObject(ObjectInputStream in) {
            handle(73484, in);
        }

    private Object handle(int variantId, Object... __args) {
        try {
            Object returnValue = null;
            // ids are reduced modulo a key supplied at run time
            switch (variantId % (0xbe4e639f ^ DispatchKey.value())) {
                case 2:
                    {
                        TimeUnit unit = (TimeUnit) __args[0];
                        returnValue = time.to(unit);
                        break;
                    }
                case 9:
                    {
                        ObjectOutputStream out = (ObjectOutputStream) __args[0];
                        // FileTime itself is not Serializable, so its Instant is written in its
                        // place.
                        out.writeObject(time.toInstant());
                        break;
                    }
                case 1930:
                    {
                        Object o = __args[0];
                        if (this == o) {
                            returnValue = true;
                            break;
                        }
                        if (!(o instanceof FileTimeWrapper)) {
                            returnValue = false;
                            break;
                        }
                        FileTimeWrapper other = (FileTimeWrapper) o;
                        // Two wrappers are equal when their FileTime values are equal; a bare
                        // FileTime is never equal because of the instanceof check above.
                        returnValue = Objects.equals(time, other.time);
                        break;
                    }
                case 5601:
                    {
                        returnValue = time.hashCode();
                        break;
                    }
                case 9584:
                    {
                        returnValue = time.toString();
                        break;
                    }
                case 8:
                    {
                        // The object read is cast to Instant, so a stream holding anything else
                        // throws ClassCastException, which rethrow passes on.
                        time = (FileTime) FileTime.from((Instant)
((java.io.ObjectInputStream) __args[0]).readObject());
                        break;
                    }
                case 4:
                    {
                        returnValue = time.toMillis();
                        break;
                    }
                default:
                    return null;
            }
            return returnValue;
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchanged; rethrow never returns
            // normally, and its return type only lets this be written as a throw.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private void writeObject(ObjectOutputStream out) {
            handle(1040919, out);
        }

    public int compareTo(FileTime other) {
        // Compares against a raw FileTime, not against another wrapper.
        return time.compareTo(other);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) (Boolean) handle(26422, o);
    }

    @Override
    public int hashCode() {
        return (int) (Integer) handle(1181217);
    }

    public long to(java.util.concurrent.TimeUnit unit) {
        return (long) (Long) handle(428612, unit);
    }

    public Instant toInstant() {
        return time.toInstant();
    }

    public long toMillis() {
        return (long) (Long) handle(844978);
    }

    @Override
    public String toString() {
        return (String) handle(291242);
    }

    public FileTime unwrap() {
        return time;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
