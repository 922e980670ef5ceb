/*
 * Provider type that yields JSON objects.
 */
package app.component;

import org.json.JSONObject;

public interface FlagSource extends Provider<JSONObject> {}
