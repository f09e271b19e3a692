package mx.bravomex.cuadraria.ui;

import B2.e_2;

import s2.b_2;
import s2.d_2;
import s2.f_2;
import s2.h_2;
import s2.i;

/**
 * Kind picks the operation. Kind 0 is screen content; kind 1 and the default are fold steps that
 * combine an accumulator with one element.
 */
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
                final f_2 element = (f_2) arg1;
                C2.k_2.e(accumulated, "acc");
                C2.k_2.e(element, "element");
                // An empty accumulator returns the element alone, which avoids a leading comma.
                // Folding A then B from "" gives "A", then "A, B".
                return accumulated.length() == 0 ? element.toString()
                        : accumulated + ", " + element;
            }
            default:
                // Folds the element into the accumulated context and
                // re-attaches its interceptor, if any
                final h_2 context0 = (h_2) arg0;
                final f_2 contextElement = (f_2) arg1;
                C2.k_2.e(context0, "acc");
                C2.k_2.e(contextElement,
                        "element");
                // The element's own key is removed first, so adding an element again leaves a
                // single entry for that key.
                final h_2 minusKey = context0
                        .u(contextElement.getKey());
                i empty = i.d;
                // If nothing else remains, the element alone is the result, with no wrapping.
                if (minusKey == empty)
                    return contextElement;
                s2.e_2 interceptor = (s2.e_2) minusKey
                        .f(d_2.d);
                if (interceptor == null)
                    return new b_2(contextElement, minusKey);
                h_2 removed = minusKey
                        .u(d_2.d);
                // If the interceptor was the only other entry, it pairs directly with the element.
                // Otherwise it wraps the element plus the remainder, so in both cases it sits
                // outermost.
                if (removed == empty)
                    return new b_2(interceptor,
                            contextElement);
                return new b_2(interceptor,
                        new b_2(contextElement, removed));
        }
    }
}
