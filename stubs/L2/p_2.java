// Stand-in for the minified kotlin.NoWhenBranchMatchedException.
package L2;

public final class p_2 extends kotlin.NoWhenBranchMatchedException {}
