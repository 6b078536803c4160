package com.fendaria.sdkutils.reflect;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The native-library scan that once stood in ArchiveScanner (scanFiles, isReady): it reads the library folder through
 * NativeLibraryLoader and ElfSymbolLocator. It stands apart so that ArchiveScanner's string helpers, which much of
 * the SDK calls, do not wait on those classes.
 */
public class ArchiveScanHooks {

    public static int scanFiles(ByteArrayKey[] byteArrayKeys, Set excludedNames) throws Throwable {
        File dir = NativeLibraryLoader.findLibraryFile();
        if (dir == null) {
            return -1;
        }

        int digestSeed = ConstantSourceD.getCachedInt();
        String algorithm = KeyTable.lookupKey("", (short) ((~digestSeed | 0xffffdcc0) & (digestSeed | 0x233f)));
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            return -1;
        }

        int extensionSeed = EntropySource.nextSecureInt();
        String extension = KeyTable.lookupSuffix("",
                (short) ((~extensionSeed | 0x1438) & (extensionSeed | 0xffffebc7)));

        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                try {
                    if (file.isDirectory()) {
                        scanFiles(byteArrayKeys, excludedNames);
                    } else {
                        String fileName = file.getName();
                        if (fileName.toLowerCase().endsWith(extension)) {
                            if (NativeLibraryLoader.isExcluded(file, md, excludedNames)) {
                                continue;
                            }
                            ElfSymbolLocator finder = new ElfSymbolLocator();
                            int offset = finder.locateSymbol(file, byteArrayKeys);
                            if (offset != -1) {
                                return offset;
                            }
                        }
                    }
                } catch (Exception e) {}
            }
        } else if (dir.isFile()) {
            int zipSeed = NumberSource.nextInt();
            int zipSeed2 = NumberSource.nextInt();
            String zipClassName = CommandHelper.decodeString("",
                    (short) ((~zipSeed | 0x35c4) & (zipSeed | 0xffffca3b)),
                    (short) (~zipSeed2 & ~0x42fc | 0x42fc & zipSeed2));
            Class<?> zipFileClass;
            try {
                zipFileClass = Class.forName(zipClassName);
            } catch (Exception e) {
                return -1;
            }
            Class<?>[] constructorTypes = new Class[1];
            String fileClassName = CryptoUtils.decodeString("", (short) (ConstantSourceD.getCachedInt() ^ 0x7b5));
            ZipFile zipFile;
            try {
                constructorTypes[0] = Class.forName(fileClassName);
                Object[] constructorArgs = {dir};
                Constructor<?> constructor = zipFileClass.getConstructor(constructorTypes);
                Object instance;
                try {
                    constructor.setAccessible(true);
                    instance = constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                zipFile = (ZipFile) instance;
            } catch (Exception e) {
                return -1;
            }

            // A failure while reading entries closes the archive before it is rethrown
            Throwable failure;
            readEntries: {
                int typeSeed = StateRegisters.computeSeed();
                int typeSeed2 = StateRegisters.computeSeed();
                String archiveTypeName = decodeWithShifts("",
                        (short) (~typeSeed & 0x1efa | ~0x1efa & typeSeed),
                        (short) (~typeSeed2 & 0x1815 | ~0x1815 & typeSeed2));
                Class<?> archiveType;
                try {
                    archiveType = Class.forName(archiveTypeName);
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }
                int entriesSeed = NumberSource.nextInt();
                String entriesMethodName = MemberNameDecoder.decode("",
                        (short) (~entriesSeed & ~0x18ea | 0x18ea & entriesSeed));
                Enumeration<?> entries;
                try {
                    Method method = archiveType.getMethod(entriesMethodName);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(zipFile);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    entries = (Enumeration<?>) result;
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                while (true) {
                    ZipEntry entry;
                    try {
                        if (!entries.hasMoreElements()) {
                            break;
                        }
                        entry = (ZipEntry) entries.nextElement();
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    int entryTypeSeed = StateRegisters.computeSeed();
                    int entryTypeSeed2 = StateRegisters.computeSeed();
                    String entryTypeName = TypeNameDecoder.decode("",
                            (short) ((~entryTypeSeed | 0xffffe0d7) & (entryTypeSeed | 0x1f28)),
                            (short) (~entryTypeSeed2 & 0x108d | ~0x108d & entryTypeSeed2));
                    Class<?> entryType;
                    try {
                        entryType = Class.forName(entryTypeName);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    // decode the name of the entry's name getter
                    int nameSeed = SeedProvider.getSeed();
                    short nameKey = (short) ((~nameSeed | 0xffff81a6) & (nameSeed | 0x7e59));
                    int stepSeed = SeedProvider.getSeed();
                    short nameStep = (short) ((~stepSeed | 0xffffb2b6) & (stepSeed | 0x4d49));
                    int[] nameChars = new int[7];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int value = nameCursor.nextChar();
                        CharacterSet charset = CharacterSet.forValue(value);
                        int charOffset = charset.offsetOf(value);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[nameLength % keys.length];
                        nameChars[nameLength] = charset.encodeChar(
                                (tableKey ^ (nameKey + nameKey + nameLength * nameStep)) + charOffset);
                        nameLength++;
                    }
                    String nameMethodName = new String(nameChars, 0, nameLength);
                    try {
                        Method method = entryType.getMethod(nameMethodName);
                        Object name;
                        try {
                            method.setAccessible(true);
                            name = method.invoke(entry);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (!((String) name).endsWith(extension)) {
                            continue;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    int streamOwnerSeed = ProcessHandleUtils.getProcessId();
                    String streamOwnerName = DiagnosticHelper.decodeWithKey("",
                            (short) (~streamOwnerSeed & 0x1795 | ~0x1795 & streamOwnerSeed));
                    Class<?> streamOwner;
                    try {
                        streamOwner = Class.forName(streamOwnerName);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }
                    String entryClassName = PayloadLoader.decodeClass("",
                            (short) (NumberSource.nextInt() ^ 0xffff8c60));
                    Class<?>[] streamTypes;
                    Object[] streamArgs;
                    try {
                        streamTypes = new Class[]{Class.forName(entryClassName)};
                        streamArgs = new Object[]{entry};
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }
                    int streamSeed = NumberSource.nextInt();
                    int streamSeed2 = NumberSource.nextInt();
                    String streamMethodName = CryptoUtils.decodeKeyed("",
                            (short) ((~streamSeed | 0x36c2) & (streamSeed | 0xffffc93d)),
                            (short) (~streamSeed2 & ~0x53d | 0x53d & streamSeed2));
                    InputStream stream;
                    try {
                        Method method = streamOwner.getMethod(streamMethodName, streamTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(zipFile, streamArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        stream = (InputStream) result;
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    int pathOwnerSeed = SeedProvider.getSeed();
                    String pathOwnerName = ClassNameDecoder.decode("",
                            (short) (~pathOwnerSeed & 0x7f70 | ~0x7f70 & pathOwnerSeed));
                    Class<?> pathOwner;
                    try {
                        pathOwner = Class.forName(pathOwnerName);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    // decode the name of the entry's path getter
                    int pathSeed = EntropySource.nextSecureInt();
                    short pathKey = (short) (~pathSeed & ~0x6056 | 0x6056 & pathSeed);
                    short pathShift = (short) (EntropySource.nextSecureInt() ^ 0xffffb1ff);
                    int[] pathChars = new int[7];
                    StringCursor pathCursor = new StringCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int value = pathCursor.nextChar();
                        CharacterSet charset = CharacterSet.forValue(value);
                        pathChars[pathLength] = charset.encodeChar(
                                charset.offsetOf(value) - (pathKey + pathLength) - pathShift);
                        pathLength++;
                    }
                    String pathMethodName = new String(pathChars, 0, pathLength);
                    File entryFile;
                    try {
                        Method method = pathOwner.getMethod(pathMethodName);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(entry);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String path = (String) result;
                        entryFile = new File(path);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    String contextOwnerName = KeyTable.decodeName("",
                            (short) (EntropySource.nextSecureInt() ^ 0xffff86ed));
                    Class<?> contextOwner;
                    try {
                        contextOwner = Class.forName(contextOwnerName);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }
                    int contextSeed = ValueCache.getValue();
                    int contextSeed2 = ValueCache.getValue();
                    String contextMethodName = MethodNameDecoder.decodePair("",
                            (short) (~contextSeed & 0xa45 | ~0xa45 & contextSeed),
                            (short) (~contextSeed2 & 0x3e2f | ~0x3e2f & contextSeed2));
                    Context context;
                    try {
                        Method method = contextOwner.getDeclaredMethod(contextMethodName);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        context = (Context) result;
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    int contextTypeSeed = EntropySource.nextSecureInt();
                    String contextTypeName = CipherUtils.decodeCipherName("",
                            (short) ((~contextTypeSeed | 0x21fa) & (contextTypeSeed | 0xffffde05)));
                    Class<?> contextType;
                    try {
                        contextType = Class.forName(contextTypeName);
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }
                    int dirSeed = ConstantSourceD.getCachedInt();
                    String dirMethodName = MethodNameDecoder.decodeSimple("",
                            (short) (~dirSeed & 0xbdf | ~0xbdf & dirSeed));
                    int symbolOffset;
                    try {
                        Method method = contextType.getMethod(dirMethodName);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        File outputDir = (File) result;
                        File extractedFile = new File(outputDir, entryFile.getName());

                        if (extractedFile.exists()) {
                            extractedFile.delete();
                        }

                        PayloadLoader.writeStream(stream, extractedFile);
                        stream.close();

                        if (NativeLibraryLoader.isExcluded(extractedFile, md, excludedNames)) {
                            extractedFile.delete();
                            continue;
                        }

                        ElfSymbolLocator finder = new ElfSymbolLocator();
                        symbolOffset = finder.locateSymbol(extractedFile, byteArrayKeys);
                        extractedFile.delete();
                        if (symbolOffset == -1) {
                            continue;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break readEntries;
                    }

                    // a match was found: close the archive and report it
                    short closeKey = (short) (StateRegisters.computeSeed() ^ 0x21c6);
                    int closeSeed = StateRegisters.computeSeed();
                    String closeOwnerName = ContextLocator.decodeStringPair("", closeKey,
                            (short) ((~closeSeed | 0xffffcb28) & (closeSeed | 0x34d7)));
                    Class<?> closeOwner;
                    try {
                        closeOwner = Class.forName(closeOwnerName);
                    } catch (Exception e) {
                        return -1;
                    }
                    int closeMethodSeed = ProcessHandleUtils.getProcessId();
                    String closeMethodName = KeyTable.lookupKey("",
                            (short) (~closeMethodSeed & 0x5381 | ~0x5381 & closeMethodSeed));
                    try {
                        Method method = closeOwner.getMethod(closeMethodName);
                        try {
                            method.setAccessible(true);
                            method.invoke(zipFile);
                            return symbolOffset;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        return -1;
                    }
                }

                // every entry was read without a match: close the archive
                int doneSeed = StateRegisters.computeSeed();
                String doneOwnerName = KeyTable.lookupSuffix("",
                        (short) ((~doneSeed | 0xffff9642) & (doneSeed | 0x69bd)));
                Class<?> doneOwner;
                try {
                    doneOwner = Class.forName(doneOwnerName);
                } catch (Exception e) {
                    return -1;
                }
                int doneMethodSeed = ConstantSourceD.getCachedInt();
                int doneMethodSeed2 = ConstantSourceD.getCachedInt();
                String doneMethodName = CommandHelper.decodeString("",
                        (short) ((~doneMethodSeed | 0xffffee4b) & (doneMethodSeed | 0x11b4)),
                        (short) ((~doneMethodSeed2 | 0xffffc57b) & (doneMethodSeed2 | 0x3a84)));
                try {
                    Method method = doneOwner.getMethod(doneMethodName);
                    try {
                        method.setAccessible(true);
                        method.invoke(zipFile);
                        return -1;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    return -1;
                }
            }

            int fallbackSeed = EntropySource.nextSecureInt();
            String fallbackOwnerName = CryptoUtils.decodeString("",
                    (short) (~fallbackSeed & ~0x7db | 0x7db & fallbackSeed));
            closeArchive: {
                Throwable closeFailure;
                tryClose: {
                    Class<?> fallbackOwner;
                    try {
                        fallbackOwner = Class.forName(fallbackOwnerName);
                    } catch (Throwable t) {
                        closeFailure = t;
                        break tryClose;
                    }
                    short fallbackKey = (short) (StateRegisters.computeSeed() ^ 0x6c2e);
                    int fallbackMethodSeed = StateRegisters.computeSeed();
                    String fallbackMethodName = decodeWithShifts("", fallbackKey,
                            (short) ((~fallbackMethodSeed | 0xffffe385) & (fallbackMethodSeed | 0x1c7a)));
                    try {
                        Method method = fallbackOwner.getMethod(fallbackMethodName);
                        try {
                            method.setAccessible(true);
                            method.invoke(zipFile);
                            break closeArchive;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Throwable t) {
                        closeFailure = t;
                    }
                }
                try {
                    failure.addSuppressed(closeFailure);
                } catch (Exception e) {
                    return -1;
                }
            }
            try {
                throw failure;
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public static boolean isReady() {
        return NativeLibraryLoader.isEnabled() && !ProcessUtils.isEmulator();
    }
}
