/*
 * apply returns the system property named by its argument, or null when the property is unset or
 * the reduced code matches no case. A non-String argument throws ClassCastException.
 */
package app.ui;

public final class SystemPropertyFunction implements Mapper2 {

    @Override
    final public Object apply (Object obj){
        return dispatch(1102848, obj);
    }

    public Object dispatch(int t, Object... v) {
        Object result = null;
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object obj = v[0];
                result = System.getProperty((String) obj);
                break;
        }
        return result;
    }
}
