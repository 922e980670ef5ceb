/*
 * Map kept in access order and capped at capacity. For example, with capacity 2, putting a and b,
 * reading a, then putting c evicts b.
 */
package base;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObjectCache extends LinkedHashMap<Object, Object> {
  private final int capacity;

  public ObjectCache(int capacity) {
    super(capacity, 0.75f, true);
    this.capacity = capacity;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
    return size() > capacity;
  }
}
