/*
 * Record bundling feature flags, an executor, a Context and a long time value.
 */
package app.component;

import android.content.Context;

import java.util.concurrent.Executor;

public record UploadHandler(FeatureFlags flags, Executor executor, Context context, long time) {}
