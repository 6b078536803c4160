/*
 * Creates a new temporary directory through Files.createTempDirectory, taking the parent path,
 * name prefix and attribute array as untyped arguments through apply.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class TempDirectoryFactory implements  TriFunction {
    private Object dispatchLocal(int machineA, Object... fieldB) throws IOException {
        switch (machineA % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 710: {
                Object _dir = fieldB[0];
                Object _prefix = fieldB[1];
                Object _attributes = fieldB[2];
                // Arguments are cast unchecked, so wrong types fail with ClassCastException, and
                // I/O errors surface as IOException from apply or dispatch.
                return Files.createTempDirectory((Path) _dir,(String)_prefix,(FileAttribute[])_attributes);
            }
        }
        // Codes that match no branch yield null instead of a directory.
        return null;
    }
    @Override
    public final Object apply(Object dir,Object prefix,Object attributes) throws IOException {
        return dispatchLocal(1066112,dir,prefix,attributes);
    }
    @Override
    public Object dispatch(int machineA, Object... fieldB) throws IOException{
        return dispatchLocal(machineA,fieldB);
    }
}
