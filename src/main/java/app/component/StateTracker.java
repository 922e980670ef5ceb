/*
 * Record grouping a preferences store, a config source, an upload handler and a log sink.
 */
package app.component;

import android.content.SharedPreferences;

public record StateTracker(SharedPreferences stateStore, ConfigSource config, UploadHandler upload,
    LogSink log) {}
