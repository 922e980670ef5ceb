/*
 * Provider that builds a new StateInfo from the module's name on every get.
 */
package app.component;

public record StateFactory(ComponentModule module) implements Provider<StateInfo> {
  @Override
  public StateInfo get() {
    return new StateInfo(module.name());
  }
}
