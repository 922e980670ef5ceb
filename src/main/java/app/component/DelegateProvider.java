/*
 * Forwards get to a delegate that is assigned later through setDelegate; calling get before that
 * throws NullPointerException.
 */
package app.component;

public final class DelegateProvider<T> implements Provider<T> {
  private Provider<T> delegate;

  /**
   * The first argument must really be a DelegateProvider, or the cast throws ClassCastException.
   */
  public static <T> void setDelegate(Provider<T> delegateProvider, Provider<T> delegate) {
    ((DelegateProvider<T>) delegateProvider).delegate = delegate;
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
