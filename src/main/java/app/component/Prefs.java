/*
 * Wraps one SharedPreferences instance.
 */
package app.component;

import android.content.SharedPreferences;

public record Prefs(SharedPreferences preferences) {}
