/*
 * Function that passes a ClinicWebViewEvent argument to ClinicWebViewEventMapper.map and returns
 * the result; any other argument type fails the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ProfileMapperFunction implements Function1 {
    private Object execute(int method, Object... objects) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ClinicWebViewEventMapper.map((ClinicWebViewEvent) objects[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return execute(532393, obj);
    }

    public Object dispatch(int i, Object... objects) {
        return execute(i, objects);
    }
}
