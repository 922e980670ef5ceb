/*
 * Provides the component module's name as a string.
 */
package app.component;

public record NameFactory(ComponentModule module) implements Provider<String> {
  @Override
  public String get() {
    return module.name();
  }
}
