/*
 * Looks up a no-argument method by name on a class named at run time and invokes it to get a list
 * of ReflectiveRecord objects. loadList gets both names from KeyTable using keys from
 * ValueCacheWrapper, SystemProps and MaskSource. compute, the ThreadedWorker override, builds the
 * class name itself from shifted code points and gets the method name from NameDecoder, with keys
 * mixed with RandomSource's cached value.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveListLoader extends ThreadedWorker {

    public List<ReflectiveRecord> loadList() throws Throwable {
        int cache = ValueCacheWrapper.fetchCache();
        // The low half of 0xffff83e9 is the complement of 0x7c16, so the key is the low 16 bits of
        // ~(cache ^ 0x7c16).
        Class<?> loaderClazz = Class.forName(KeyTable.decodeClassName("",
                (short) ((~cache | 0x7c16) & (cache | 0xffff83e9))));
        int propKey = SystemProps.getProp() ^ 0x6c2c63d9;
        int mask = MaskSource.getMask();
        // propKey & ~mask | ~propKey & mask is propKey ^ mask, cut to 16 bits.
        String rawDataListStr = KeyTable.decodeMethodName("", (short) (propKey & ~mask | ~propKey & mask));
        // A null parameter-type array matches only a method with no parameters, and
        // getDeclaredMethod ignores inherited methods.
        Method methodReadDataList = loaderClazz.getDeclaredMethod(rawDataListStr, (Class<?>[]) null);

        List<ReflectiveRecord> rawDataList = null;
        try {
            methodReadDataList.setAccessible(true);
            // With a null receiver the method has to be static. The cast to a List of
            // ReflectiveRecord is not checked element by element.
            rawDataList = (List<ReflectiveRecord>) methodReadDataList.invoke(null, (Object[]) null);
        } catch (InvocationTargetException ex) {
            // Rethrows the invoked method's own exception rather than the reflective wrapper.
            throw ex.getCause();
        }
        return rawDataList;
    }

    @Override
    public Object compute() {
        try {
            int seed = SeedProvider.getSeed();
            // Equals seed ^ 0x108f, cut to 16 bits.
            short shift = (short) (~seed & 0x108f | ~0x108f & seed);
            int[] classNameChars = new int[24];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharacterSet set = CharacterSet.forValue(codePoint);
                // (shift & count) + (shift | count) equals shift + count, so code point i moves up
                // by shift + i. With shift 5, positions 0, 1 and 2 gain 5, 6 and 7. The array
                // holds 24 entries, so a longer input throws ArrayIndexOutOfBoundsException.
                classNameChars[count] = set.mapValue((shift & count) + (shift | count) + set.offsetOf(codePoint));
                count++;
            }
            Class<?> loaderClazz = Class.forName(new String(classNameChars, 0, count));

            int seedKey = SeedProvider.getSeed() ^ 0x1e220443;
            int saltKey = SaltSource.getSalt() ^ 0x262caba2;
            // Both calls return RandomSource's one shared cached value, so each key below is XORed
            // with the same number.
            int firstRandom = RandomSource.getCachedInt();
            int secondRandom = RandomSource.getCachedInt();
            String rawDataListStr = NameDecoder.decode("", (short) (seedKey & ~firstRandom | ~seedKey & firstRandom),
                    (short) (saltKey & ~secondRandom | ~saltKey & secondRandom));
            Method methodReadDataList = loaderClazz.getDeclaredMethod(rawDataListStr, (Class<?> []) null);

            List<ReflectiveRecord> rawDataList = null;
            try {
                methodReadDataList.setAccessible(true);
                // Passing this matters only for an instance method; a static target ignores the
                // receiver.
                rawDataList = (List<ReflectiveRecord>) methodReadDataList.invoke(this, (Object[]) null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return rawDataList;
        } catch(Throwable thx) {
            // Rethrows any throwable, checked or not, without wrapping it; the return below exists
            // only to satisfy the compiler.
            SneakyThrower.throwUnchecked(thx);
            return null;
        }
    }
}
