/*
 * Aggregates state, store, session, event handler, options, event bundle, scheduler and extras.
 */
package app.component;

import android.content.SharedPreferences;

public record Reporter(StateInfo state, StoreData store, SessionState session, EventHandler handler,
    SharedPreferences reporterOptions, EventBundle bundle, Scheduler scheduler, Extras extras) {}
