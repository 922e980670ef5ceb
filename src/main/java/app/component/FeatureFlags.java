/*
 * Holds store data, app info, and remote and default JSON flag objects.
 */
package app.component;

import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public record FeatureFlags(StoreData store, ApplicationInfo app, JSONObject remote,
    JSONObject defaults) {
  /**
   * This two-argument form leaves store and remote null.
   */
  public FeatureFlags(ApplicationInfo app, JSONObject defaults) {
    this(null, app, null, defaults);
  }
}
