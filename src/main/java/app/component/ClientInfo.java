/*
 * Pairs an Android context with feature flags.
 */
package app.component;

import android.content.Context;

public record ClientInfo(Context context, FeatureFlags flags) {}
