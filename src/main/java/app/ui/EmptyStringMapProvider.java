/*
 * A ConfigProvider whose single switch case returns the shared immutable map from
 * Collections.emptyMap. getStringMap reaches that case through the private opcode switch, and any
 * other remainder yields null.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public class EmptyStringMapProvider implements ConfigProvider {
    private Object dispatchOp(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11584:
                return Collections.emptyMap();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    @Override
    public Map<String, String> getStringMap() {
        return (Map) dispatchOp(293242, new Object[0]);
    }
}
