// Stand-in for the minified kotlin.enums.EnumEntries: the list of an enum's values.
package v2;

import java.util.List;

public interface a_2<E> extends List<E> {}
