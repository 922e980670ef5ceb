/*
 * Pairs store data with a JSON settings object.
 */
package app.component;

import org.json.JSONObject;

public record SettingsBundle(StoreData store, JSONObject settings) {}
