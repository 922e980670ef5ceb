/*
 * Returns the listener entry that the cache's computeIfAbsent gives for key, built from the
 * source's value when one must be created.
 */
package app.component;

import base.ObjectCache;

public record CacheBackedFactory<T>(ObjectCache cache, Provider<T> source, Object key)
    implements Provider<ListenerEntry<T>> {
  @Override
  public ListenerEntry<T> get() {
    // Every caller locks the same cache object, so the lookup-and-create step runs on one thread
    // at a time.
    synchronized (cache) {
      // Runnable::run makes the entry's executor run tasks on the calling thread.
      return (ListenerEntry<T>) cache.computeIfAbsent(key,
          unused -> new ListenerEntry<>(source.get(), Runnable::run));
    }
  }
}
