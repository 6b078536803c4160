package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveRunner extends Thread {
    public String methodName;
    public long threadId;
    public String className;
    public int state;

    public ReflectiveRunner(int i, String fileName, String str) {
        this.state = i;
        this.className = fileName;
        this.methodName = str;
    }

    @Override
    public void run() {
        invokeTarget();
    }

    private void invokeTarget() {
        try {
            this.threadId = Thread.currentThread().getId();
            this.state = OnboardingScreens.mixFlags(this.state, this.threadId);
            Class<?> klass = Class.forName(this.className);
            Method method = klass.getMethod(this.methodName);
            this.className = "";
            this.methodName = "";
            this.state = DoseWarningScreen.computeState(this.state, this.threadId);
            method.invoke(null);
        } catch (InvocationTargetException wrapper) {
            SettingsScreens.throwUnchecked(wrapper.getTargetException());
        } catch (Exception ignored) {
        } finally {
            this.state = DialogScreensKt.finalizeState(this.state, this.threadId);
            PayloadRunner.report(this.state);
        }
    }
}
