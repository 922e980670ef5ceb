/*
 * Bundles a context, two preference files, state, store data, a File and an identifier string.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public record FileSource(Context context, SharedPreferences dataConfig, StateInfo state,
    StoreData store, SharedPreferences sharedState, File files, String identifier) {}
