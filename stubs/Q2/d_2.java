// Stand-in for the minified kotlinx.coroutines.internal.ContextScope: a coroutine scope over a context.
package Q2;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;
    public d_2(CoroutineContext context) { this.context = context; }
    @Override public CoroutineContext getCoroutineContext() { return context; }
}
