// Stand-in for the minified a.a_2, which R8 merged from kotlin.text.CharsKt (and AndroidX members added beside it).
package a;

import kotlin.text.CharsKt;

public final class a_2 {
    private a_2() {}
    public static boolean M(char c) { return CharsKt.isWhitespace(c); }
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) { BackHandlerKt.BackHandler(enabled, onBack, composer, changed); }
    public static m0.e_2 e, f, g;
}
