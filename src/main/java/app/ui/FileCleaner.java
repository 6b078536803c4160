/*
 * Keeps a path string and routes file checks, deletion, directory verification and its own text
 * form through a single dispatcher, handleFile. Each public method passes a fixed opcode and,
 * where needed, a File; handleFile reduces that opcode modulo a mask built from
 * RandomSource.nextInt3() and runs the matching case. Every throwable raised inside is rethrown
 * unchanged through sneakyThrow, so a checked IOException can escape methods that declare none.
 * Two shared instances exist: EMPTY, whose path comes from ScreensKt.decode, and DELETE_TASK, a
 * FileDeleteTask.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public class FileCleaner
{

    public static final FileCleaner EMPTY = new FileCleaner(ScreensKt.decode("", (short) (MersenneTwister.nextInt() ^ 0x2a27), (short) (MersenneTwister.nextInt() ^ 0xb7)));
    public static final FileCleaner DELETE_TASK = new FileDeleteTask();
    /**
     * Path text that the text-building case places between a computed prefix and suffix.
     */
    public final String path;

    public FileCleaner(String path)
    {
        this.path = path;
    }

    @Override
    public String toString()
    {
        return (String) handleFile(511670);
    }

    private Object handleFile(int opcode, Object... args)
    {
        try
        {
            // The remainder selects the case; any remainder without a case returns null.
            int hash = RandomSource.nextInt3();
            switch (opcode % (0xBE4E639F ^ hash))
            {
                // A null or missing file counts as deletable and returns true. For an existing
                // file, the result of isDeletable is returned, an IOException from it becomes
                // false, and any other exception is rethrown.
                case 2:
                    File file = (File) args[0];
                    if (file != null && file.exists())
                    {
                        boolean deletable = false;
                        try
                        {
                            deletable = isDeletable(file);
                        }
                        catch (Exception e)
                        {
                            // an IOException counts as not deletable
                            if (!(e instanceof IOException))
                            {
                                throw e;
                            }
                        }
                        return deletable;
                    }
                    return true;
                // Deletes through FileUtils.delete and returns true. A failure there surfaces as
                // the thrown exception, not as false.
                case 3:
                    File fileToDelete = (File) args[0];
                    FileUtils.delete(fileToDelete);
                    return true;
                // Builds the text as prefix, then path, then suffix. Each part is made by shifting
                // every code point of a source string by a key-derived offset inside its
                // GlyphCodec range.
                case 9584:
                {
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (MersenneTwister.nextInt() ^ 0xf27);
                    // The array is sized by the source string's char count, which is never less
                    // than its code point count, so the loop cannot overrun it.
                    int[] prefix = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext())
                    {
                        int codePoint = prefixReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Code point i of the prefix is shifted down by 2*prefixKey + i; for i = 3
                        // the shift is 2*prefixKey + 3.
                        prefix[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    StringBuilder withPath = builder.append(new String(prefix, 0, prefixLength)).append(path);
                    short suffixKey = (short) (RandomSource.nextInt3() ^ 0x713d);
                    short suffixStep = (short) (RandomSource.nextInt3() ^ 0x8e6);
                    int[] suffix = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext())
                    {
                        int codePoint = suffixReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Java applies the multiplication before the XOR, so for index 2 the shift
                        // is (2*suffixStep) XOR suffixKey.
                        suffix[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                        suffixLength++;
                    }
                    return withPath.append(new String(suffix, 0, suffixLength)).toString();
                }
                // Unlike case 2, this case does not accept a null dir. An existing directory that
                // isDeletable rejects raises an IOException whose message ends with the directory;
                // otherwise the case returns null.
                case 1:
                    File dir = (File) args[0];
                    if (dir.exists() && !isDeletable(dir))
                    {
                        String message = new StringBuilder().append(BoundServiceConnection.decode("", (short) (HashConstants.getHash() ^ 0x5c6d))).append(dir).toString();
                        throw new IOException(message);
                    }
                    return null;
                default:
                    return null;
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; writing it as a throw only satisfies the compiler's need
            // for a return or a throw here.
            throw sneakyThrow(thrown);
        }
    }

    public void verify(File file)
    {
        // The dispatcher's result is ignored, so this method signals only through exceptions, such
        // as the IOException from the directory check.
        handleFile(306151, file);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleFile(cmd, args);
    }

    public boolean isDeletable(File file)
    {
        // Casts the dispatcher's result to Boolean and unboxes it.
        return (Boolean) handleFile(563319, file);
    }

    public boolean delete(File file)
    {
        // An opcode one above verify's, so the two differ by one in the reduced remainder whenever
        // no wraparound occurs.
        return (Boolean) handleFile(306152, file);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the compiler sees no checked exception.
        throw (T) thrown;
    }

}
