/*
 * Builds a new policy on each call from freshly provided prefs.
 */
package app.component;

public record PolicyFactory(Provider<Prefs> prefs) implements Provider<Policy> {
  @Override
  public Policy get() {
    return new Policy(prefs.get());
  }
}
