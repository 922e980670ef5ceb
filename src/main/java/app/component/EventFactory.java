/*
 * Makes a fresh event info named after the component module's name.
 */
package app.component;

public record EventFactory(ComponentModule module) implements Provider<EventInfo> {
  @Override
  public EventInfo get() {
    return new EventInfo(module.name());
  }
}
