/*
 * Creates a new reporter on each call, fetching all eight inputs from their providers in argument
 * order.
 */
package app.component;

import android.content.SharedPreferences;

public record ReporterFactory(Provider<StateInfo> state, Provider<StoreData> store,
    Provider<SessionState> session, Provider<EventHandler> handler,
    Provider<SharedPreferences> reporterOptions, Provider<EventBundle> bundle,
    Provider<Scheduler> scheduler, Provider<Extras> extras) implements Provider<Reporter> {
  @Override
  public Reporter get() {
    // The scheduler is taken from its provider on every call, so with SchedulerFactory each
    // reporter gets its own new Scheduler. The event handler and extras are likewise rebuilt
    // unless their providers cache.
    return new Reporter(state.get(), store.get(), session.get(), handler.get(),
        reporterOptions.get(), bundle.get(), scheduler.get(), extras.get());
  }
}
