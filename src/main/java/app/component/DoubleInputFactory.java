/*
 * Builds one of several two-input objects chosen by id after fetching its inputs from two
 * providers.
 */
package app.component;

import android.content.pm.ApplicationInfo;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public record DoubleInputFactory(Provider<?> first, Provider<?> second, int id)
    implements Provider<Object> {
  @Override
  public Object get() {
    // For id 18 the first provider is passed on unfetched, so the clock receives a registry
    // provider rather than a registry.
    Object a = id == 18 ? first : first.get();
    Object b = second.get();
    return switch (id) {
      // Ids 5 through 11 each produce a listener entry whose executor is the second value.
      case 5, 6, 7, 8, 9, 10, 11 -> new ListenerEntry<>(a, (Executor) b);
      case 12 -> new PluginRegistry((Set) a, (StoreData) b);
      case 13 -> new Token((StoreData) a, (String) b);
      case 14 -> new FeatureFlags((ApplicationInfo) a, (JSONObject) b);
      case 15 -> new SettingsBundle((StoreData) a, (JSONObject) b);
      // The Long is unboxed into ConfigState's long, so a null from the second provider throws
      // NullPointerException.
      case 16 -> new ConfigState((ConfigSource) a, (Long) b);
      case 17 -> new PrefsState((Prefs) a, (SettingsValues) b);
      case 18 -> new Clock((Provider<LazyRegistry>) a, (Prefs) b);
      // An unknown id throws AssertionError only after both inputs have been fetched.
      default -> throw new AssertionError(id);
    };
  }
}
