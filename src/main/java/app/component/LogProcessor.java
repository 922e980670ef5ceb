/*
 * Gathers sixteen values: context, log and usage preferences, JSON settings, config source and
 * state, prefs, model, router, store, app info, environment, request client, time, ping handler
 * and token.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public record LogProcessor(Context context, SharedPreferences logConfig, JSONObject settings,
    ConfigSource config, Prefs prefs, SharedPreferences usageTracker, Model model, Router router,
    StoreData store, ApplicationInfo app, int environment, RequestClient client,
    ConfigState configState, long time, PingHandler ping, String token) {}
