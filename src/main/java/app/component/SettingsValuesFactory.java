/*
 * On each call, builds settings values from the fixed config and a freshly provided bundle.
 */
package app.component;

public record SettingsValuesFactory(ServiceConfig config, Provider<SettingsBundle> bundle)
    implements Provider<SettingsValues> {
  @Override
  public SettingsValues get() {
    return new SettingsValues(config, bundle.get());
  }
}
