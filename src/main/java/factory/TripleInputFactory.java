/*
 * Builds one of several objects from three providers and chooses the result by id. get always
 * fetches the first and third values before it checks the id, so an unknown id still triggers
 * those calls and then throws AssertionError. Ids 5 to 7 return a set of listener entries that
 * depends on a JSON flag held in the third value.
 */
package factory;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.component.AppContext;
import app.component.AuthQueue;
import app.component.DataSink;
import app.component.DataSource;
import app.component.ExecutionInfo;
import app.component.FeatureFlags;
import app.component.FileSource;
import app.component.ListenerEntry;
import app.component.PingHandler;
import app.component.Prefs;
import app.component.Provider;
import app.component.SessionInfo;
import app.component.StoreData;
import app.component.Timer;
import app.component.TimerQueue;
import app.component.TimerState;
import app.component.UploadHandler;

public record TripleInputFactory(Provider<?> first, Provider<?> second, Provider<?> third, int id)
    implements Provider<Object> {
  @Override
  public Object get() {
    Object a = first.get();
    // For ids 22 to 24 the second provider itself is stored unresolved, so the timer records can
    // fetch their LazyRegistry later. Ids below 22 receive the fetched value instead.
    Object b = id >= 22 ? second : second.get();
    Object c = third.get();
    return switch (id) {
      case 4 -> new ExecutionInfo((FeatureFlags) a, (SessionInfo) b, (Executor) c);
      case 5 -> entries(a, b, c, "filters");
      case 6 -> entries(a, b, c, "interceptors");
      case 7 -> entries(a, b, c, "pings");
      // Ids 13 to 16 all build the same entry: a DataSink over the first and third values, run on
      // the second value as its executor.
      case 13, 14, 15, 16 -> new ListenerEntry<>(new DataSink((DataSource) a, (FileSource) c),
          (Executor) b);
      case 18 -> new AppContext((Context) a, (StoreData) b, (String) c);
      case 19 -> new PingHandler((Context) a, (Set) b, (StoreData) c);
      case 21 -> new AuthQueue((Executor) a, (UploadHandler) b, (PingHandler) c);
      case 22 -> new TimerState((String) a, (Provider) b, (Prefs) c);
      case 23 -> new Timer((String) a, (Provider) b, (Prefs) c);
      case 24 -> new TimerQueue((String) a, (Provider) b, (Prefs) c);
      default -> throw new AssertionError(id);
    };
  }

  private static Set<ListenerEntry<Object>> entries(Object client, Object executor,
      Object settings, String key) {
    // optBoolean gives false for an absent key. So with settings {"pings":true}, id 7 yields one
    // entry and id 5 yields an empty set.
    return ((JSONObject) settings).optBoolean(key)
        ? Set.of(new ListenerEntry<>(client, (Executor) executor)) : Set.of();
  }
}
