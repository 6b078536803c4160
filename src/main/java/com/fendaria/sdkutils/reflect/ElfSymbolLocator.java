package com.fendaria.sdkutils.reflect;

import java.io.File;
import java.io.IOException;

/**
 * Looks the given names up in the records of a native library file.
 */
public class ElfSymbolLocator {

    /** Returns the index of the first name the file holds a record with a value for, or -1. */
    public int locateSymbol(File file, ByteArrayKey[] names) throws IOException {
        try (FileBackedBase library = new FileBackedBase(file.getPath())) {
            for (int i = 0; i < names.length; i++) {
                if (library.getTimestamp(new String(names[i].bytes)) != 0) {
                    return i;
                }
            }
        }
        return -1;
    }
}
