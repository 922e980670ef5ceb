/*
 * Builds one of several two-input objects chosen by id, always fetching both providers first, in
 * order.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.Executor;

public record PairedInputFactory(Provider<?> first, Provider<?> second, int id)
    implements Provider<Object> {
  @Override
  public Object get() {
    Object a = first.get();
    Object b = second.get();
    return switch (id) {
      case 1 -> new ClientInfo((Context) a, (FeatureFlags) b);
      // These ids each produce a listener entry whose executor is the second value.
      case 2, 3, 4, 5, 6, 7, 11 -> new ListenerEntry<>(a, (Executor) b);
      // The ping handler receives an immutable empty ping set rather than a provided one.
      case 10 -> new PingHandler((Context) a, Set.of(), (StoreData) b);
      case 12 -> new StateReader((SharedPreferences) a, (ConfigSource) b);
      // An unknown id throws AssertionError only after both providers have run.
      default -> throw new AssertionError(id);
    };
  }
}
