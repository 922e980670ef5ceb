/*
 * Creates a new loader on each call, fetching all twelve inputs from their providers in argument
 * order.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public record LoaderFactory(Provider<Context> context, Provider<Executor> listenerExecutor,
    Provider<Executor> executor, Provider<ScheduledExecutorService> scheduledExecutor,
    Provider<StateInfo> state, Provider<StoreData> store, Provider<SharedPreferences> loaderConfig,
    Provider<ViewInfo> viewInfo, Provider<View> view, Provider<SharedPreferences> usageTracker,
    Provider<SharedPreferences> loaderPolicy, Provider<SharedPreferences> loaderOptions, int id)
    implements Provider<Loader> {
  @Override
  public Loader get() {
    // Nothing is cached here, so each get rebuilds the loader and calls every provider again.
    // Loaders share instances only where the providers themselves cache. If a provider throws, the
    // providers after it are not called and no loader is built.
    return new Loader(context.get(), listenerExecutor.get(), executor.get(),
        scheduledExecutor.get(), state.get(), store.get(), loaderConfig.get(), viewInfo.get(),
        view.get(), usageTracker.get(), loaderPolicy.get(), loaderOptions.get());
  }
}
