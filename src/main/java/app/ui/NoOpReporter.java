/*
 * Implements the reporting interface with a report method that has no effect. The code, name and
 * value go to handleOp, which returns null on every path.
 */
package app.ui;

public final class NoOpReporter implements Theme {

    @Override
    public void report(int code, String dataName, String dataValue) {
        handleOp(1028261, code, dataName, dataValue);
    }

    // Reports nothing; the arguments are only read.
    private Object handleOp(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 11843:
                // The casts still run when this case is selected, so a non-Integer code or a
                // non-String name or value throws ClassCastException.
                int code = (Integer) args[0];
                String dataName = (String) args[1];
                String dataValue = (String) args[2];
                break;
        }
        return result;
    }

    @Override
    public Object dispatchOp(int opcode, Object... args) {
        return handleOp(opcode, args);
    }
}
