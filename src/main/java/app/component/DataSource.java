/*
 * Bundles a context, two data preference files, state, store data and shared-state preferences
 * into one value.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;

public record DataSource(Context context, SharedPreferences dataConfig, SharedPreferences dataStore,
    StateInfo state, StoreData store, SharedPreferences sharedState) {}
