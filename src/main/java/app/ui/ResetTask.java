/*
 * When run, clears the value and then the key of the entry cached under the owner's holder.
 */
package app.ui;

public class ResetTask implements Task2 {
    public final ChannelOwner owner;

    public ResetTask(ChannelOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.holder.cache.entry.value = null;
        owner.holder.cache.entry.key = null;
    }
}
