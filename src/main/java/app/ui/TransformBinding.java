/*
 * An immutable holder that binds a target, a Dispatchable14 instance and a request job together;
 * it carries no behaviour.
 */
package app.ui;

public class TransformBinding {
    public final Target target;
    public final Dispatchable14 device;
    public final RequestJob<?> job;

    public TransformBinding(Target target, Dispatchable14 device, RequestJob job) {
        this.target = target;
        this.device = device;
        this.job = job;
    }
}
