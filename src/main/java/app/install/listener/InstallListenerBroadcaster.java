/*
 * Fans out each TbsInstallListener callback to every listener registered through the inherited
 * weak list, so a single object can be handed to the installer while any number of listeners
 * receive its events. Each method copies the list, walks the copy, and calls the same method with
 * the same arguments on each listener whose weak reference still resolves.
 */
package app.install.listener;

import com.tencent.tcic.tbs.listener.TbsInstallListener;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class InstallListenerBroadcaster extends WeakListenerList<TbsInstallListener> implements TbsInstallListener {

    @Override
    public void onDownloadFinish() {
        // Iterating over a copy lets a listener add or remove itself from inside its callback
        // without a ConcurrentModificationException on the shared list. Such changes take effect
        // from the next event.
        LinkedList<WeakReference<TbsInstallListener>> copyListeners = new LinkedList<WeakReference<TbsInstallListener>>(listeners);
        for (WeakReference<TbsInstallListener> weakRef : copyListeners) {
            // A cleared reference means the listener was garbage-collected, so it is skipped
            // rather than called.
            TbsInstallListener listener = weakRef.get();
            if (listener != null) {
                listener.onDownloadFinish();
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        LinkedList<WeakReference<TbsInstallListener>> copyListeners = new LinkedList<WeakReference<TbsInstallListener>>(listeners);
        for (WeakReference<TbsInstallListener> weakRef : copyListeners) {
            TbsInstallListener listener = weakRef.get();
            if (listener != null) {
                listener.onError(i, s);
            }
        }
    }

    @Override
    public void onInstallFinish() {
        LinkedList<WeakReference<TbsInstallListener>> copyListeners = new LinkedList<WeakReference<TbsInstallListener>>(listeners);
        for (WeakReference<TbsInstallListener> weakRef : copyListeners) {
            TbsInstallListener listener = weakRef.get();
            if (listener != null) {
                listener.onInstallFinish();
            }
        }
    }

    @Override
    public void onProgress(int i, int i1) {
        LinkedList<WeakReference<TbsInstallListener>> copyListeners = new LinkedList<WeakReference<TbsInstallListener>>(listeners);
        for (WeakReference<TbsInstallListener> weakRef : copyListeners) {
            TbsInstallListener listener = weakRef.get();
            if (listener != null) {
                listener.onProgress(i, i1);
            }
        }
    }

}
