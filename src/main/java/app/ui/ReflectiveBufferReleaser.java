package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Releases a buffer through reflection: one method obtains an object from the buffer,
 * a second method is then invoked on that object.
 */
public class ReflectiveBufferReleaser implements DynamicInvoker {
    public final Method releaseMethod;
    public final Method bufferMethod;

    /**
     * Creates an Instance of the {@link ReflectiveBufferReleaser} class.
     *
     * @throws ClassNotFoundException if the class is not found
     * @throws NoSuchMethodException if the method is not found
     */
    public ReflectiveBufferReleaser() throws ClassNotFoundException, NoSuchMethodException {
        int seed = PcgRandom.getSeedInt();
        Class<?> cleanerClass = Class.forName(
                EventScreens2.decodeClassName("",
                        (short) (~0x220c & seed | ~seed & 0x220c),
                        (short) (PcgRandom.getSeedInt() ^ 0x30b0)));
        releaseMethod = cleanerClass.getMethod(
                StringDecoder2.decodeMethodName("",
                        (short) (HashConstants.getHash() ^ 0x692c)), null);
        seed = RandomSource.nextInt3();
        Class<?> bufferClass = Class.forName(
                OverviewScreenKt.decodeString("",
                        (short) ((seed | 0x3983) & (~seed | ~0x3983))));
        seed = SeededRandom2.nextSecureInt();
        bufferMethod = bufferClass.getMethod(
                RestartHelper.decodeString2("",
                        (short) (~0x5d86 & seed | ~seed & 0x5d86),
                        (short) (SeededRandom2.nextSecureInt() ^ 0x17df)), null);
    }

    /**
     * Same as the no-argument constructor; the argument is ignored.
     *
     * @param marker ignored
     * @throws ClassNotFoundException if the class is not found
     * @throws NoSuchMethodException if the method is not found
     */
    public ReflectiveBufferReleaser(ReleaserMarker marker) throws ClassNotFoundException, NoSuchMethodException {
        this();
    }

    /**
     * Releases a buffer.
     *
     * @param buffer The buffer to release
     * @throws InvocationTargetException If an invoked method throws an exception
     * @throws IllegalAccessException If an invoked method is not accessible
     */
    @Override
    public void release(ByteBuffer buffer) throws IllegalAccessException, InvocationTargetException {
        Object cleaner = bufferMethod.invoke(buffer, null);
        if (cleaner != null) {
            releaseMethod.invoke(cleaner, null);
        }
    }
}
