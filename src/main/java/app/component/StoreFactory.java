/*
 * Provider that creates a new StoreData from the module's name on every get.
 */
package app.component;

public record StoreFactory(ComponentModule module) implements Provider<StoreData> {
  @Override
  public StoreData get() {
    return new StoreData(module.name());
  }
}
