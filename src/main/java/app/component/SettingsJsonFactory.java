/*
 * On each call, copies every entry of the settings preferences into a new JSON object.
 */
package app.component;

import org.json.JSONObject;

public record SettingsJsonFactory(ServiceConfig config) implements Provider<JSONObject> {
  @Override
  public JSONObject get() {
    return new JSONObject(config.settings().getAll());
  }
}
