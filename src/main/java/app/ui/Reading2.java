/*
 * Serializable reading of an int timestamp and an int value, where 0xFF (255) marks a value that
 * was not supplied. Ordering compares values only, while isEqual also demands equal timestamps, so
 * two readings can compare as 0 without being equal. Instance and static queries go through
 * separate dispatch tables.
 */
package app.ui;

import java.io.Serializable;
import java.util.Date;

public class Reading2 implements Serializable, Comparable {
    /**
     * Assigned by the one-argument constructor and tested by isDefaultValue, so a real reading of
     * 255 is indistinguishable from the default.
     */
    private static final int DEFAULT_VALUE = 0xFF;

    public int timestamp;
    public int value;

    public Reading2(int timestamp){
        this.timestamp = timestamp;
        this.value = DEFAULT_VALUE;
    }

    public Reading2(int timestamp, int value){
        this.timestamp = timestamp;
        this.value = value;
    }

    /**
     * @param value the reading's value
     * @param timestamp the date whose millisecond time, cast to int, becomes the timestamp
     */
    public Reading2(int value, Date timestamp){
        this.timestamp = (int) timestamp.getTime();
        this.value = value;
    }

    public boolean isDefaultValue(){
        return (boolean) dispatchLocal(930697);
    }

    public static boolean isEqual(Reading2 reading1, Reading2 reading2){
        return (boolean) dispatchStatic(293909, reading1, reading2);
    }

    @Override
    public int compareTo(Object o) {
        return (int) dispatchLocal(221605, o);
    }

    /**
     * Dispatch table handler.
     */
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object checkDefaultValue(){
        boolean result = this.value == DEFAULT_VALUE;
        return result;
    }

    private Object compareValue(Object obj){
        Reading2 reading2 = ((Reading2 ) obj);
        // Difference of the values: for example, 120 against 95 gives 25, a positive result, so
        // this reading sorts after. Timestamps are ignored.
        int result = this.value - reading2.value;
        return result;
    }

    private static Object checkEqual(Reading2 reading1,Reading2 reading2){
        // Compares both fields; for example, value 100 at time 10 and value 100 at time 20 are not
        // equal, though compareTo gives 0.
        boolean result = reading1.value == reading2.value && reading1.timestamp == reading2.timestamp;
        return result;
    }

    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 1:
                return checkDefaultValue();
            case 1177:
                return compareValue(args[0]);
        }

        return null;
    }

    /**
     * Static dispatch table handler.
     */
    public static Object dispatchStatic(int eventCode, Object... args) {
        // Static calls reduce their code the same way but match only key 5, independent of the
        // instance table.
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 5:
                return checkEqual(((Reading2 ) args[0]),((Reading2 ) args[1]));
        }

        return null;
    }
}
