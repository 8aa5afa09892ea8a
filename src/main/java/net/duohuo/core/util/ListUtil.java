package net.duohuo.core.util;

import java.util.List;

public class ListUtil {

    /**
     * A null target or null items is a no-op.
     */
    public static <T> void addAll(List<T> target, List<? extends T> items) {
        if (target != null && items != null) {
            target.addAll(items);
        }
    }
}
