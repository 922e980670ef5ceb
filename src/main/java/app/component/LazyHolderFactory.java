/*
 * Builds a new lazy holder on each call from the provided lazy-listener entry set.
 */
package app.component;

import java.util.Set;

import lazy.LazyCallback;

public record LazyHolderFactory(Provider<Set<ListenerEntry<LazyCallback.Listener>>> listeners)
    implements Provider<LazyHolder> {
  @Override
  public LazyHolder get() {
    return new LazyHolder(listeners.get());
  }
}
