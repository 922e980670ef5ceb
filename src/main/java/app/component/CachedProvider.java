/*
 * Memoizes a provider: the first get calls the source once, and every later get returns that same
 * value.
 */
package app.component;

public final class CachedProvider<T> implements Provider<T> {
  /**
   * Sentinel meaning no value yet; because it is a private object, a null from the source is still
   * cached.
   */
  public static final Object UNSET = new Object();

  private final Provider<T> source;

  /**
   * Volatile so a value written under the lock is seen by threads reading it without the lock.
   */
  private volatile Object value = UNSET;

  public CachedProvider(Provider<T> source) {
    this.source = source;
  }

  @Override
  public T get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        // Read again inside the lock, because another thread may have filled the value between the
        // first check and acquiring the lock.
        result = value;
        if (result == UNSET) {
          value = result = source.get();
        }
      }
    }
    return (T) result;
  }
}
