/*
 * Holds listeners through weak references, so registering a listener does not by itself keep it
 * alive. Both methods compare the still-live referents with equals, and neither method here prunes
 * cleared entries.
 */
package app.install.listener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class WeakListenerList<T> {

    public LinkedList<WeakReference<T>> listeners = new LinkedList<>();

    /**
     * Registers a listener
     */
    public void addListener(T listener) {
        // A listener equal to one already present is not added again, so each live listener gets
        // one callback per event.
        for (WeakReference<T> weakRef : listeners) {
            T strongRef = weakRef.get();
            if (strongRef != null && strongRef.equals(listener)) {
                return;
            }
        }
        WeakReference<T> weakRef = new WeakReference<>(listener);
        listeners.add(weakRef);
    }

    /**
     * Removes a listener
     */
    public void removeListener(T listener) {
        Iterator<WeakReference<T>> iter = listeners.iterator();

        while (iter.hasNext()) {
            WeakReference<T> weakRef = iter.next();
            T strongRef = weakRef.get();

            // Entries added only through addListener hold at most one live equal listener, so
            // stopping at the first match is enough.
            if (strongRef != null && strongRef.equals(listener)) {
                iter.remove();
                break;
            }
        }
    }

}
