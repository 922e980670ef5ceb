/*
 * Builds a new configuration source on each call from the service config's settings.
 */
package app.component;

public record ConfigSourceFactory(ServiceConfig config) implements Provider<ConfigSource> {
  @Override
  public ConfigSource get() {
    return new ConfigSource(config.settings());
  }
}
