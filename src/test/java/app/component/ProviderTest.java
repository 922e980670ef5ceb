/*
 * Checks the pieces the component graph is built from: a cached provider asks its source only
 * once, a set provider merges single values and collections in order without repeats, and the
 * object cache evicts the entry used least recently.
 */
package app.component;

import static org.junit.Assert.assertEquals;

import base.ObjectCache;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public final class ProviderTest {
  @Test
  public void cachedProviderCallsItsSourceOnce() {
    AtomicInteger calls = new AtomicInteger();
    // incrementAndGet returns 1 on its first call, so any second call to the source would show up
    // as 2.
    Provider<Integer> provider = new CachedProvider<>(calls::incrementAndGet);
    assertEquals(1, (int) provider.get());
    assertEquals(1, (int) provider.get());
    assertEquals(1, calls.get());
  }

  @Test
  public void setProviderMergesElementsAndCollectionsWithoutDuplicates() {
    SetProvider<String> set = new SetProvider<>(List.of(() -> "a", () -> "b"),
        List.of(() -> List.of("b", "c")));
    assertEquals(List.of("a", "b", "c"), List.copyOf(set.get()));
  }

  @Test
  public void objectCacheDropsTheLeastRecentlyUsedEntry() {
    ObjectCache cache = new ObjectCache(2);
    cache.put("a", 1);
    cache.put("b", 2);
    cache.get("a");
    // With room for two entries, reading a makes b the oldest, so adding c drops b.
    cache.put("c", 3);
    assertEquals(List.of("a", "c"), List.copyOf(cache.keySet()));
  }
}
