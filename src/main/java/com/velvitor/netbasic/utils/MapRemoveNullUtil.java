/*
 * Removes entries with null values from a map.
 */
package com.velvitor.netbasic.utils;

import java.util.Collections;
import java.util.Map;

public class MapRemoveNullUtil {
    /**
     * 移除值为 null 的项
     */
    public static void removeNullEntry(Map<?, ?> map) {
        // Works on the map itself, so the map must support removal; {a=1, b=null} becomes {a=1}.
        map.values().removeAll(Collections.singleton(null));
    }
}
