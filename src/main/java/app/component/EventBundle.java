/*
 * Groups store data, a name, an Android bundle and event info.
 */
package app.component;

import android.os.Bundle;

public record EventBundle(StoreData store, String name, Bundle bundle, EventInfo event) {}
