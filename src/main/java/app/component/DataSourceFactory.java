/*
 * Builds a new data source on each call, pulling each of the six inputs from its provider.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;

public record DataSourceFactory(Provider<Context> context, Provider<SharedPreferences> dataConfig,
    Provider<SharedPreferences> dataStore, Provider<StateInfo> state, Provider<StoreData> store,
    Provider<SharedPreferences> sharedState, int id) implements Provider<DataSource> {
  @Override
  public DataSource get() {
    // Arguments are evaluated left to right, so the providers run in declaration order. Nothing is
    // cached here: repeated calls share instances only where the providers themselves cache.
    return new DataSource(context.get(), dataConfig.get(), dataStore.get(), state.get(),
        store.get(), sharedState.get());
  }
}
