/*
 * Hosts the classroom web page inside this layout and connects it to the native side: the inflated
 * web view loads the configured HTML URL, page events are turned into timeout handling, error
 * dialogs and listener callbacks, and native events are sent back as JavaScript calls.
 * initContainer must run before the view is attached, because onAttachedToWindow and
 * onDetachedFromWindow use the keyboard provider it creates. A page start posts a 20-second
 * timeout runnable that page finish cancels; if it fires, an error dialog appears whose confirm
 * button exits the class. Detaching cancels the timer, tears down the web view and clears this
 * container from the manager singleton.
 */
package com.tencent.tcic.widgets;

import a.a.a.c.d.f.EmbeddedWidgetHandler;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.tcic.R;
import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.TCICConstants;
import com.tencent.tcic.TCICEventListener;
import com.tencent.tcic.TCICInitProvider;
import com.tencent.tcic.TCICManager;
import com.tencent.tcic.common.log.Logger;
import com.tencent.tcic.core.model.TRTCCbHead;
import com.tencent.tcic.core.model.jscallback.TrtcCallback;
import com.tencent.tcic.core.model.params.RegisterCallbackParams;
import com.tencent.tcic.util.Utils;
import com.tencent.tiw.cache.TIWCacheConfig;
import com.tencent.tiw.cache.TIWCacheManager;
import com.tencent.tiw.logger.TIWLoggerConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class TCICClassroomContainer extends ConstraintLayout implements KeyboardHeightObserver {

    public static final String TAG = "TCICClassroomContainer";

    /**
     * When same-layer rendering is on, this tag is registered with the X5 extension so page
     * elements using it are handed to EmbeddedWidgetHandler.
     */
    public static final String TBS_TCIC_VIDEO_RENDER_TAG = "tcic-video";

    /**
     * Final and taken from the inflated layout, so it is only null if the layout lacks the id;
     * every page call goes through it.
     */
    public final TCICWebView contentContainer;
    /**
     * True only between attach and detach; showErrorDialog returns early when false, so no dialog
     * opens on a detached view.
     */
    public volatile boolean isAttached = false;
    /**
     * Created in initContainer; attach and detach dereference it without a null check, so
     * initContainer must come first.
     */
    public KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Delay in milliseconds: the timeout dialog appears 20000 ms, that is 20 s, after a page start
     * unless page finish cancels it.
     */
    public final static int H5_LOAD_TIMEOUT = 20000;
    /**
     * One shared instance, so removeCallbacksOnMainThread can cancel exactly the runnable that
     * postTimeoutDialog posted.
     */
    public final TimeoutDetectorRunnable detectorRunnable;
    public final Context context;
    /**
     * Built lazily and set back to null on confirm, so the next error builds a dialog with its own
     * message.
     */
    public InformDialog errInformDialog;

    public static final int SPLASH_MAX_TIME = 15000;

    public TCICClassroomContainer(@NonNull Context context) {
        this(context, null);
    }

    public TCICClassroomContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCICClassroomContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        detectorRunnable = new TimeoutDetectorRunnable();

        // Inflating with this as root adds the layout's views here; findViewById on the next line
        // depends on it.
        LayoutInflater.from(context).inflate(R.layout.classroom_container_layout, this);
        contentContainer = findViewById(R.id.classroom_content_container);
        contentContainer.setOnWebViewEventListener(new OnWebViewEventListener() {

            @Override
            public void onPageStarted() {
                // Starts the load timer; onPageFinished cancels it, and a page error shows a
                // dialog without cancelling it.
                postTimeoutDialog();
            }

            @Override
            public void onPageFinished() {
                // Closes the LoadClassPage span that initContainer opened with logStart, before
                // the timer is cancelled.
                Logger.logEnd("LoadClassPage", 2, "EventReport", "LoadClassPage",
                        TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
                handlePageFinished();
            }

            @Override
            public void onReceivedError(int errorCode, String description, long failingUrl) {
                Logger.logEnd("LoadClassPage", 2, "EventReport", "LoadClassPage",
                        TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
                // failingUrl arrives as a long and is shown as the error code in the dialog text.
                showErrorDialog(TCICInitProvider.context.getString(
                        R.string.error_loading_error, description), failingUrl);
            }

            @Override
            public void closeSplashView() {
            }

            @Override
            public void onCustomMessageReceived(String message) {
                // Iterates over a copy so listeners registering or unregistering during a callback
                // do not disturb the loop; cleared weak references are skipped.
                List<WeakReference<TCICEventListener>> listeners
                        = new ArrayList<>(TCICManager.getInstance().getTCICEventListeners());
                for (WeakReference<TCICEventListener> listener : listeners) {
                    TCICEventListener eventListener = listener.get();
                    if(eventListener != null){
                        eventListener.onRecvCustomMessage(message);
                    }
                }
            }

            @Override
            public void close() {
                Logger.i(TAG, "close", null);
                // The web view is torn down before listeners are told the class exited and before
                // the manager is reset.
                releaseContainer();
                exitClass();
            }
        });
    }

    public void initContainer(Activity activity, @NonNull final TCICClassConfig config) {
        Logger.i(TAG, "initContainer", config.toString());
        // Stored in the manager first, so getConfig calls made later during loading see this class
        // config.
        TCICManager.getInstance().getConfig().setClassConfig(config);
        initLoggerAndCache(config);
        if (config.isSameLayerRender()) {
            //设置同层渲染
            IX5WebViewExtension x5WebViewExtension = contentContainer.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                EmbeddedWidgetHandler embeddedWidgetHandler = new EmbeddedWidgetHandler();
                X5WebViewHandler x5WebViewHandler = X5WebViewHandler.getInstance(contentContainer);
                // The hack flag is switched on only around registerEmbeddedWidget and off again
                // right after, whatever the result.
                x5WebViewHandler.registerEmbeddedWidgetHack(true);
                boolean result = x5WebViewExtension.registerEmbeddedWidget(
                        new String[] {TBS_TCIC_VIDEO_RENDER_TAG}, embeddedWidgetHandler);
                x5WebViewHandler.registerEmbeddedWidgetHack(false);
                Logger.i(TAG, "getX5WebViewExtension", "render checkpoint [0]: registerEmbeddedWidget: " + result);
            } else {
                Logger.e(TAG, "render checkpoint [0]: getX5WebViewExtension", "null == x5WebViewExtension");
            }
        }
        // Opens the load span that page finish, page error or the timeout runnable closes.
        Logger.logStart("LoadClassPage");
        contentContainer.loadUrl(config.getHtmlUrl());
        // Needs the activity, which is why the provider is created here and not in the
        // constructor.
        keyboardHeightProvider = new KeyboardHeightProvider(activity);
        Logger.i(TAG, "initContainer", "launcher checkpoint [3]" + config.toString());
    }

    /**
     * Notifies every live listener before reset, so listeners still see the manager's state while
     * handling onClassExited.
     */
    private void exitClass() {
        List<WeakReference<TCICEventListener>> listeners
                = new ArrayList<>(TCICManager.getInstance().getTCICEventListeners());
        for (WeakReference<TCICEventListener> listener : listeners) {
            TCICEventListener eventListener = listener.get();
            if(eventListener != null) {
                eventListener.onClassExited();
            }
        }
        TCICManager.getInstance().reset();
    }

    private void handlePageFinished() {
        // Marks the page done, then cancels the pending timeout so the dialog never appears after
        // a successful load.
        TCICManager.getInstance().getConfig().setPageFinished(true);
        removeCallbacksOnMainThread(detectorRunnable);
        Logger.i(TAG, "handlePageFinished", "launcher checkpoint [4]",
                0, "handlePageFinished with thread id: " + Thread.currentThread().getId());
    }

    private void initLogger(TCICClassConfig classConfig) {
        TIWLoggerConfig config = new TIWLoggerConfig();
        config.nativeSdkVersion = "1.3.1.59";
        config.webSdkVersion = "";
        config.business = "tcic_sdk";
        config.enterId = classConfig.getSchoolId();
        config.sdkAppId = 0;
        // The long class id is narrowed to int for the logger config, while the banner below
        // prints the full long with %d.
        config.roomId = (int) classConfig.getClassId();
        config.userId = classConfig.getUserId();
        config.fileDir = TCICInitProvider.context.getFilesDir().toString();
        Logger.initLogger(TCICInitProvider.context, config);
        // Seven placeholders filled in order by the arguments below: brand and model joined, OS
        // release, SDK level, native version, core version, class id, user id.
        String line = " \n"
                + "===============================================================================\n"
                + "============== DeviceType: %s\n"
                + "============== SystemVersion: %s\n"
                + "============== AndroidSdkVersion: %s\n"
                + "============== NativeSdkVersion: %s\n"
                + "============== WebSdkVersion: %s\n"
                + "============== ClassId: %d\n"
                + "============== UserId: %s\n"
                + "===============================================================================";
        Logger.i(TAG, "initLogger", String.format(line,
                Build.BRAND + Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                "1.3.1.59",
                classConfig.getCoreVersion(),
                classConfig.getClassId(),
                classConfig.getUserId()
        ));
    }

    private void initLoggerAndCache(TCICClassConfig classConfig) {
        // The logger is set up before the cache, so the cache is configured after logging is
        // ready.
        initLogger(classConfig);

        TIWCacheConfig config = new TIWCacheConfig();
        config.userId = classConfig.getUserId();
        config.resourceDir = context.getFilesDir().toString();
        config.configUrl = classConfig.getCacheConfigUrl();
        config.configPath = TCICConstants.CACHE_CONFIG_PATH;
        config.resourcePath = TCICConstants.CACHE_RESOURCE_PATH;
        // Config is applied before caching is enabled, so the cache starts with these paths and
        // URL.
        TIWCacheManager.getInstance(context).setConfig(config);
        TIWCacheManager.getInstance(context).enableCache(true);
    }

    @Override
    public void onAttachedToWindow() {
        // Registers this instance with the manager so other code can reach the live container
        // while it is on screen.
        TCICManager.getInstance().setClassroomContainer(this);
        super.onAttachedToWindow();
        isAttached = true;
        // Observer is set before start so the first measured height is delivered to
        // onKeyboardHeightChanged.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        keyboardHeightProvider.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the timer and releases the web view before the manager reference is cleared and
        // isAttached goes false.
        destroyContainer();
        TCICManager.getInstance().setClassroomContainer(null);
        super.onDetachedFromWindow();
        isAttached = false;
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        keyboardHeightProvider.close();
    }

    /**
     * Loads a blank page first so the class page stops running, then clears history, removes the
     * view from its parent and destroys it.
     */
    private void releaseContainer() {
        if (contentContainer != null) {
            // 先加载空页面
            contentContainer.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            contentContainer.clearHistory();
            if ((ViewGroup) contentContainer.getParent() != null) {
                ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
            }
            contentContainer.destroy();
        }
    }

    public void destroyContainer() {
        removeCallbacksOnMainThread(detectorRunnable);
        releaseContainer();
    }

    public boolean onBackPressed() {
        Logger.i(TAG, "onBackPressed", null);
        // Tells the page about the back press with an empty JSON body; the method always returns
        // false.
        postTrtcCallback("onBackPressed", new JSONObject());
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(final int height, final int orientation) {
        postKeyboardChangeEvent(height, orientation);
    }

    /**
     * 页面加载超过20s后提示用户页面打开失败
     */
    public class TimeoutDetectorRunnable implements Runnable {
        /**
         * Private, so only the enclosing container creates it, through the detectorRunnable field.
         */
        private TimeoutDetectorRunnable() {
        }

        @Override
        public void run() {
            Logger.logEnd("LoadClassPage", 4, "EventReport", "LoadClassPage",
                    TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
            // The error code is a fresh id from Utils.getExceptionId, since a timeout has no web
            // error code.
            showErrorDialog(TCICInitProvider.context.getString(R.string.error_loading_timeout),
                    Utils.getExceptionId());
        }

        @Override
        public String toString() {
            return "LoadH5TimeoutDetectorRunnable";
        }
    }

    /**
     * Message and code are set only when the dialog is created; while one exists, later errors
     * only show it again with the first error's text.
     */
    private void showErrorDialog(String errMsg, long errCode) {
        if (!isAttached) {
            Logger.i(TAG, "showErrorDialog", "isAttached false");
            return;
        }
        Logger.i(TAG, "showErrorDialog", String.format(Locale.getDefault(), "%s, %d", errMsg, errCode));
        if (errInformDialog == null) {
            errInformDialog = new InformDialog(context);
            errInformDialog.setMessageAndOption(TCICInitProvider.context.getString(R.string.error_loading_h5_title),
                    TCICInitProvider.context.getString(R.string.error_loading_h5_option, errMsg,  errCode),
                    TCICInitProvider.context.getString(R.string.ok));
            errInformDialog.setOnInformListener(new InformDialog.OnInformListener() {
                @Override
                public void onConfirmClick() {
                    // Confirming dismisses and forgets the dialog, then exits the class through
                    // the listeners and manager reset.
                    errInformDialog.dismiss();
                    errInformDialog = null;
                    exitClass();
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        // Avoids calling show on a dialog that is already visible when several errors arrive.
        if (!errInformDialog.isShowing()) {
            errInformDialog.show();
        }
    }

    private void postTimeoutDialog() {
        runOnMainThread(detectorRunnable, H5_LOAD_TIMEOUT);
    }

    /**
     * Only logs when run; nothing in this class posts it.
     */
    public class SplashViewRunnable implements Runnable {
        @Override
        public void run() {
            Logger.i(TAG, "SplashViewRunnable", null);
        }

        @Override
        public String toString() {
            return "SplashViewRunnable";
        }
    }

    private void postTrtcCallback(String method, JSONObject msg) {
        // Log text only, for example "onBackPressed,{}" for a back press with an empty object.
        String message = (msg != null) ? method + "," + msg : method;
        RegisterCallbackParams callbackParams =
                TCICManager.getInstance().getConfig().getRegisterCallbackParams();
        // Without callback names registered by the page there is no JS function to call, so the
        // event is dropped after logging.
        if (callbackParams == null) {
            Logger.i(TAG, "postTRTCCallback", message,
                    0, "registerCallbackParams is null");
            return;
        }
        TRTCCbHead head = new TRTCCbHead(method);
        TrtcCallback trtcCallback = new TrtcCallback(head, msg);
        try {
            String msgJson = trtcCallback.toJson().toString();
            Map<String, String> callbackMap = callbackParams.getCallbacks();
            if (callbackMap != null && callbackMap.containsKey(method)) {
                //构造回调
                String scriptJs = (String) callbackMap.get(method);
                // Turns the registered function name into a call, for example "cb" becomes
                // "cb({...})" with the serialized TrtcCallback as its argument.
                scriptJs += "(" + msgJson + ")";
                Logger.i(TAG, "postTRTCCallback", scriptJs);
                contentContainer.evaluateJs(scriptJs);
            } else {
                Logger.i(TAG, "postTRTCCallback", message, 0, "not found js callback method");
            }
        } catch (Exception e) {
            Logger.e(TAG, "postTrtcCallback", message,
                    -2, "JSONException happened when postCallback.", e);
        }
    }

    /**
     * Runs the given script as is in the page; callers must build valid JavaScript.
     */
    public void evaluateJs(String params) {
        if (contentContainer == null) {
            Logger.e(TAG, "evaluateJs", "contentContainer not available.");
            return;
        }
        contentContainer.evaluateJs(params);
    }

    /**
     * Receives heights and orientations from onKeyboardHeightChanged and passes them straight to
     * the web view.
     */
    public void postKeyboardChangeEvent(int height, int orientation) {
        if (contentContainer == null) {
            Logger.e(TAG, "evaluateJs", "contentContainer not available.");
            return;
        }
        contentContainer.postKeyboardChangeEvent(height, orientation);
    }

    public void sendCustomMessage(String message) {
        //发送广播消息;
        if(contentContainer != null){
            contentContainer.sendCustomMessage(message);
        }
    }
    /**
     * Negative ids are rejected at once; for other ids getResourceName throws NotFoundException
     * when unknown, which yields false.
     */
    private boolean checkResExistence(Context cxt, int resId) {
        if (resId < 0) {
            Logger.i(TAG, "checkResExistence", "not config or invalid res id: " + resId);
            return false;
        }
        try {
            return cxt.getResources().getResourceName(resId) != null;
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "checkResExistence", resId + "", -1, "res not found", e);
            return false;
        }
    }

    private void runOnMainThread(final Runnable runnable) {
        TCICManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * Delay is in milliseconds and is passed on to the manager's main-thread scheduling.
     */
    private void runOnMainThread(final Runnable runnable, final long delay) {
        Logger.d(TAG, "runOnMainThread", String.valueOf(delay));
        TCICManager.getInstance().runOnMainThread(runnable, delay);
    }

    /**
     * Removal works by instance, so callers must pass the same object that was posted, as done
     * with detectorRunnable.
     */
    public void removeCallbacksOnMainThread(final Runnable runnable) {
        Logger.d(TAG, "removeCallbacks", null);
        TCICManager.getInstance().removeCallbacks(runnable);
    }

}
