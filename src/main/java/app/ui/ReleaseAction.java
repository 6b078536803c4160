/*
 * Shuts down the Koin Scope given at construction when invoked. It logs the scope name, marks the
 * scope closed, notifies and drops its listeners, clears its context and this thread's parameter
 * stack, and then asks the owner to remove it. Completion returns Unit.INSTANCE.
 */
package app.ui;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReleaseAction implements Function0 {
    public final Scope target;

    public ReleaseAction(Scope target) {
        super();
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(605868, new Object[0]);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5814:
            Scope locator = this.target;
            AbstractLogger logger = locator.scope.logger;
            StringBuilder sb = new StringBuilder();
            // The log prefix is built code point by code point, each shifted by a seed-derived
            // offset plus its index. The scope name and a closing quote follow.
            short offset = (short) (SeedRandom.nextInt() ^ 0xffffa839);
            int[] label = new int["".length()];
            CodePointScanner scanner = new CodePointScanner("");
            int length = 0;
            while (scanner.hasMore()) {
                int codePoint = scanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                label[length] = mapper.fromValue(offset + length + mapper.toValue(codePoint));
                length++;
            }
            sb.append(new String(label, 0, length));
            sb.append(locator.scopeName);
            sb.append('\'');
            logger.log(sb.toString());
            // The flag is set before listeners run, so each listener already sees the scope as
            // closed.
            locator.closed = true;
            Iterator<ModelBinder> iterator = locator.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onScopeClosed(locator);
            }
            // The list is cleared only after every listener has been notified, so no listener is
            // kept after close.
            locator.listeners.clear();
            locator.context = null;
            // Only the calling thread's deque is cleared, because values stored by other threads
            // are not reachable through get() here.
            ThreadLocal<ArrayDeque<ParametersHolder>> threadLocal = locator.threadLocalStack;
            if (threadLocal != null) {
                ArrayDeque<ParametersHolder> deque = threadLocal.get();
                if (deque != null) {
                    deque.clear();
                }
            }
            // The field is nulled after clearing, so later code must handle a missing stack.
            locator.threadLocalStack = null;
            // Removal from the owner comes last, after all local state of the scope has been torn
            // down.
            locator.scope.owner.removeLocator(locator);
            return Unit.INSTANCE;
        default:
            return null;
        }
    }

    public Object call(int n, Object... args) {
        return this.dispatch(n, args);
    }
}
