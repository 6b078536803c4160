package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryCombiner3 implements Function2 {
    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 5816:
                    ServiceLocator $this$Factory = (ServiceLocator)args[0]; ArgumentList it = (ArgumentList)args[1]; return ViewModelFactory38.createViewModel($this$Factory, it);
                default: return null; }  }

    @Override
    public final Object invoke(Object $this$Factory, Object it) {
        return (Object)dispatchLocal(189506,$this$Factory,it);
    }

public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
