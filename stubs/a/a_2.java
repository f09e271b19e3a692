// Stand-in for the minified a.a_2, which R8 merged from AndroidX members (BackHandler, icon caches).
package a;

public final class a_2 {
    private a_2() {}
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) { BackHandlerKt.BackHandler(enabled, onBack, composer, changed); }
    public static m0.e_2 e, f, g;
}
