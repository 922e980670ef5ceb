/*
 * Empty class that implements eight listener markers, so a single instance fits any of those
 * listener slots.
 */
package app.component;

import delegate.DelegateListener;

public final class Scheduler implements ReceiverListener, ObserverListener, ModelListener,
    PluginListener, DelegateListener, JobListener, EventCallback, ExtraListener {}
