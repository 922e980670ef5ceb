/*
 * Bundles twelve dependencies, including context, three executors, state, store, view info, a view
 * and several preference files. It implements five listener markers: receiver, observer, model,
 * event callback and job.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public record Loader(Context context, Executor listenerExecutor, Executor executor,
    ScheduledExecutorService scheduledExecutor, StateInfo state, StoreData store,
    SharedPreferences loaderConfig, ViewInfo viewInfo, View view, SharedPreferences usageTracker,
    SharedPreferences loaderPolicy, SharedPreferences loaderOptions) implements ReceiverListener,
    ObserverListener, ModelListener, EventCallback, JobListener {}
