/*
 * Deserializes objects while tolerating serialVersionUID mismatches. readClassDescriptor reads
 * each descriptor from the stream, and when the class loads locally with a different UID, it
 * returns the local descriptor instead, so reading continues against the local class.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ClassDescriptorInputStream extends ObjectInputStream {
    public ClassDescriptorInputStream(InputStream in) throws IOException {
        super(in);
    }

    private Object dispatchPrivate(int code, Object... args) throws IOException, ClassNotFoundException {
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 2: {
                // Prefer the local class descriptor when the stream's serialVersionUID differs from it
                ObjectStreamClass descriptor = super.readClassDescriptor();
                // Class.forName throws ClassNotFoundException when the named class is not
                // available locally, so unknown classes still fail. lookup returns null for
                // classes that are not serializable, and in that case the stream's descriptor is
                // kept.
                Class type = Class.forName(descriptor.getName());
                ObjectStreamClass localDescriptor = ObjectStreamClass.lookup(type);
                if(localDescriptor == null) {
                    return descriptor;
                }

                long localUid = localDescriptor.getSerialVersionUID();
                long streamUid = descriptor.getSerialVersionUID();
                if(streamUid == localUid) {
                    return descriptor;
                }

                return localDescriptor;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        return ((ObjectStreamClass)this.dispatchPrivate(893960));
    }

    public Object dispatch(int code, Object... args) throws IOException, ClassNotFoundException {
        return this.dispatchPrivate(code, args);
    }
}
