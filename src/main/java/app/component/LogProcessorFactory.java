/*
 * Creates a fresh log processor on each call, fetching all sixteen inputs from their providers in
 * argument order.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public record LogProcessorFactory(Provider<Context> context, Provider<SharedPreferences> logConfig,
    Provider<JSONObject> settings, Provider<ConfigSource> config, Provider<Prefs> prefs,
    Provider<SharedPreferences> usageTracker, Provider<Model> model, Provider<Router> router,
    Provider<StoreData> store, Provider<ApplicationInfo> app, Provider<Integer> environment,
    Provider<RequestClient> client, Provider<ConfigState> configState, Provider<Long> time,
    Provider<PingHandler> ping, Provider<String> token, int id) implements Provider<LogProcessor> {
  @Override
  public LogProcessor get() {
    // environment and time are unboxed from Integer and Long. A null from either provider
    // therefore throws NullPointerException before construction, after the providers listed
    // earlier have already run. Each call also rebuilds the model, router and request client
    // unless those providers cache.
    return new LogProcessor(context.get(), logConfig.get(), settings.get(), config.get(),
        prefs.get(), usageTracker.get(), model.get(), router.get(), store.get(), app.get(),
        environment.get(), client.get(), configState.get(), time.get(), ping.get(), token.get());
  }
}
