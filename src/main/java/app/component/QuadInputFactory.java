/*
 * Builds one of several four-input objects chosen by id, after fetching the inputs in order from
 * first to fourth.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public record QuadInputFactory(Provider<?> first, Provider<?> second, Provider<?> third,
    Provider<?> fourth, int id) implements Provider<Object> {
  @Override
  public Object get() {
    Object a = first.get();
    Object b = second.get();
    Object c = third.get();
    // For id 9 the fourth provider is passed itself, so the clock state receives a registry
    // provider instead of a registry. Every other id fetches it.
    Object d = id == 9 ? fourth : fourth.get();
    return switch (id) {
      case 0 -> new FeatureFlags((StoreData) a, (ApplicationInfo) b, (JSONObject) c,
          (JSONObject) d);
      // The raw Set cast is unchecked, so the element type is not verified here; a wrong element
      // type would only fail later at use.
      case 5 -> new JobScheduler((JobCollector) a, (Set) b, (Executor) c,
          (ScheduledExecutorService) d);
      // If UploadHandler's last parameter is a primitive long, a null time from the fourth
      // provider throws NullPointerException on unboxing.
      case 7 -> new UploadHandler((FeatureFlags) a, (Executor) b, (Context) c, (Long) d);
      case 8 -> new StateTracker((SharedPreferences) a, (ConfigSource) b, (UploadHandler) c,
          (LogSink) d);
      case 9 -> new ClockState((Context) a, (Prefs) b, (Gate) c, (Provider<LazyRegistry>) d);
      case 28 -> new ViewInfo((SharedPreferences) a, (String) b, (StoreData) c, (EventInfo) d);
      // An unknown id throws AssertionError only after all four providers have been fetched; for
      // id 9, the fourth is never fetched.
      default -> throw new AssertionError(id);
    };
  }
}
