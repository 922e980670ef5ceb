/*
 * Singleton that returns a new, empty JSON object on each call.
 */
package app.component;

import org.json.JSONObject;

public enum FlagSources implements FlagSource {
  INSTANCE;

  @Override
  public JSONObject get() {
    return new JSONObject();
  }
}
