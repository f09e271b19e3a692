// Stand-in for the minified ComposableLambdaKt (b = rememberComposableLambda, tracked); hands on to the Compose runtime.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {}

    public static a_2 b(int key, Object block, Composer composer) {
        ComposableLambda l = ComposableLambdaKt.rememberComposableLambda(key, true, a_2.wrap(block), composer, 0);
        Object r = composer.rememberedValue();
        if (r == Composer.Companion.getEmpty()) {
            r = new a_2(l, block);
            composer.updateRememberedValue(r);
        }
        return (a_2) r;
    }
}
