/*
 * Holds a context, store data and a device string, and implements both the request-listener and
 * event-callback markers.
 */
package app.component;

import android.content.Context;

public record AppContext(Context context, StoreData store, String device)
    implements RequestListener, EventCallback {}
