/*
 * Supplies Fresco bitmap memory-cache limits sized from the heap.
 */
package net.duohuo.core.fresco;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class BitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    /**
     * A quarter of the max heap, capped at int range; e.g. 256 MB gives 64 MB, and 16 MB for the
     * eviction queue.
     */
    private static final int MAX_CACHE_SIZE = (int) Math.min(Runtime.getRuntime().maxMemory() / 4, Integer.MAX_VALUE);

    @Override
    public MemoryCacheParams get() {
        return new MemoryCacheParams(MAX_CACHE_SIZE, 256, MAX_CACHE_SIZE / 4, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
