// Stand-in for the minified kotlin.text.StringsKt (StringsJVM) members the app calls; hands on to kotlin-stdlib.
package K2;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {}
    public static boolean j0(String a, String b) { return StringsKt.equals(a, b, true); }
    public static boolean o0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
