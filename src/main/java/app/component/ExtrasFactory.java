/*
 * Builds new Extras on each call from the provided set of listener entries.
 */
package app.component;

import java.util.Set;

public record ExtrasFactory(Provider<Set<ListenerEntry<ExtraListener>>> listeners)
    implements Provider<Extras> {
  @Override
  public Extras get() {
    return new Extras(listeners.get());
  }
}
