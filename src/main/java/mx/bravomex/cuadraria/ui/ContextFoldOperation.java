/*
 * Acts as a two-argument operation with three behaviors chosen by kind. Kind 0 forwards to a room
 * label, kind 1 builds comma-joined text from coroutine context elements, and any other kind
 * merges an element into a context. The last two take the running value first and the element
 * second, the shape CoroutineContext.fold passes to its operation.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFoldOperation implements e_2 {
    public final int kind;

    public ContextFoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                return ComposableSingletons$RoomScreenKt.invokeConceptLabel(
                        (N.m_2) arg0, (Integer) arg1);
            }
            case 1: {
                // Joins the element descriptions with commas
                final String accumulated = (String) arg0;
                final CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                Intrinsics.checkNotNullParameter(accumulated, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator gets no leading separator, so elements A then B go from ""
                // to "A" to "A, B".
                return accumulated.length() == 0 ? element.toString()
                        : accumulated + ", " + element;
            }
            default:
                // Folds the element into the accumulated context and
                // re-attaches its interceptor, if any
                final CoroutineContext context0 = (CoroutineContext) arg0;
                final CoroutineContext.Element contextElement = (CoroutineContext.Element) arg1;
                Intrinsics.checkNotNullParameter(context0, "acc");
                Intrinsics.checkNotNullParameter(contextElement,
                        "element");
                // Removing the element's key first means an existing element with the same key is
                // replaced, not kept twice.
                final CoroutineContext minusKey = context0
                        .minusKey(contextElement.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result, so no combined context
                // is built with an empty side.
                if (minusKey == empty)
                    return contextElement;
                ContinuationInterceptor interceptor = minusKey
                        .get(ContinuationInterceptor.Key);
                // With no interceptor left, the element is simply appended after what remains.
                if (interceptor == null)
                    return new CombinedContext(minusKey, contextElement);
                // The interceptor is taken out and put back last so it stays outermost; for
                // example, acc [Job, Dispatcher] plus element Name gives ((Job, Name),
                // Dispatcher).
                CoroutineContext removed = minusKey
                        .minusKey(ContinuationInterceptor.Key);
                // If the interceptor was the only thing left, the result is the element followed
                // by the interceptor.
                if (removed == empty)
                    return new CombinedContext(contextElement,
                            interceptor);
                return new CombinedContext(new CombinedContext(removed, contextElement),
                        interceptor);
        }
    }
}
