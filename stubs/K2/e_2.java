// Stand-in for the minified kotlin.text.StringsKt (__StringsKt) members the app calls; hands on to kotlin-stdlib.
package K2;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}
    public static boolean p0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
    public static int u0(CharSequence s, String other, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, 0, ignoreCase); }
    public static boolean v0(CharSequence s) { return StringsKt.isBlank(s); }
    public static String x0(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }
    public static CharSequence z0(CharSequence s) { return StringsKt.trim(s); }
    public static String A0(String s, char c) { return StringsKt.trim(s, new char[] {c}); }
    public static String B0(String s, char c) { return StringsKt.trimEnd(s, new char[] {c}); }
}
