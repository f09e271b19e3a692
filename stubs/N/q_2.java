// Stand-in for the minified androidx.compose.runtime.ComposerImpl: wraps the real composer, hands every
// Composer member on to it, adds the one-letter members and keeps the fields O_3 (inserting),
// P (compound key hash) and a (applier) current.
package N;

import androidx.compose.runtime.*;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class q_2 implements m_2 {
    private final Composer c;
    /**
     * Unlike the composer's own live inserting and key-hash properties, O_3 and P are copies that
     * s() refreshes only after the group, node, provider, skip and marker calls below, so they
     * keep their old values across every other call.
     */
    public boolean O_3;
    public int P;
    /**
     * Read once when the wrapper is built: null when the wrapped composer's applier is not an
     * A1.w_2, and never updated afterwards.
     */
    public A1.w_2 a;

    private q_2(Composer c) { this.c = c; a = c.getApplier() instanceof A1.w_2 ? (A1.w_2) c.getApplier() : null; s(); }

    /** The composer as the Java bodies see it. */
    public static q_2 of(Composer c) { return c instanceof q_2 ? (q_2) c : new q_2(c); }

    private void s() { O_3 = c.getInserting(); P = c.getCompoundKeyHash(); }

    public void S(int key) { startRestartGroup(key); }
    public r0_2 r() {
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) return null;
        r0_2 r = new r0_2();
        // Recomposition runs whatever r.d holds at that moment, handing it the new composer
        // wrapped, and does nothing for this group while r.d is still null.
        scope.updateScope((Composer nc, Integer changed) -> { if (r.d != null) r.d.invoke(of(nc), changed); return Unit.INSTANCE; });
        return r;
    }
    public boolean x() { return c.getSkipping(); }
    public void L() { skipToGroupEnd(); }
    /**
     * An empty slot comes back as l_2.a rather than Composer.Empty, so a comparison with
     * Composer.Empty itself never matches through this call; rememberedValue() below still returns
     * the runtime's own sentinel.
     */
    public Object G() { Object v = c.rememberedValue(); return v == Composer.Companion.getEmpty() ? l_2.a : v; }
    public void a0(Object v) { c.updateRememberedValue(v); }
    public boolean f(Object v) { return c.changed(v); }
    public boolean h(Object v) { return c.changedInstance(v); }
    public void Q(int key) { startReplaceGroup(key); }
    public void p(boolean node) { if (node) endNode(); else endReplaceGroup(); }
    public void U() { startReusableNode(); }
    public void l(Function0 factory) { createNode(factory); }
    public void d0() { useNode(); }
    public o0_2 m() { return new o0_2(c.getCurrentCompositionLocalMap()); }

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); s(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); s(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); s(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); s(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); s(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); s(); }
    @Override public void startDefaults() { c.startDefaults(); s(); }
    @Override public void endDefaults() { c.endDefaults(); s(); }
    @Override public Composer startRestartGroup(int key) { c.startRestartGroup(key); s(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope r = c.endRestartGroup(); s(); return r; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); s(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> refs) { c.insertMovableContentReferences(refs); s(); }
    @Override public void sourceInformation(String info) { c.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { c.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); s(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); s(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); s(); }
    @Override public void startNode() { c.startNode(); s(); }
    @Override public void startReusableNode() { c.startReusableNode(); s(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); s(); }
    @Override public void useNode() { c.useNode(); s(); }
    @Override public void endNode() { c.endNode(); s(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); s(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); s(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); s(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return c.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); s(); }
    @Override public void endProviders() { c.endProviders(); s(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); s(); }
    @Override public void endProvider() { c.endProvider(); s(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return c.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
