/*
 * Record grouping shared preferences, a token string, store data and event info.
 */
package app.component;

import android.content.SharedPreferences;

public record ViewInfo(SharedPreferences sharedState, String token, StoreData store,
    EventInfo event) {}
