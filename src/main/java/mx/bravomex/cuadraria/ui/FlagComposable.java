/*
 * Keeps an enabled flag and a label. When b is called, it casts the scope to w.e0_2 and forwards
 * everything to ComponentsKt.flagRowContent, passing enabled ahead of label although the
 * constructor takes label first.
 */
package mx.bravomex.cuadraria.ui;

import w.e0_2;

public final class FlagComposable implements B2.f_2 {
    public final boolean enabled;
    public final String label;

    public FlagComposable(String str, boolean enabled) {
        this.enabled = enabled;
        this.label = str;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        e0_2 scope = (e0_2) scopeArg;
        N.m_2 composer = (N.m_2) composerArg;
        int intValue = (Integer) changedArg;
        return ComponentsKt.flagRowContent(this.enabled, this.label, scope, composer, intValue);
    }
}
