/*
 * Singleton that returns a new Plugin on every call.
 */
package app.component;

public enum PluginFactory implements Provider<Plugin> {
  INSTANCE;

  @Override
  public Plugin get() {
    return new Plugin();
  }
}
