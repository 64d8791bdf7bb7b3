// Stand-in for WebViewJavascriptBridge's WVJBWebView: native and page handlers call each other over one JS interface.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "function send(m){WVJBInterface.onMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={registerHandler:function(k,f){h[k]=f;},"
            + "callHandler:function(k,d,f){var m={handlerName:k,data:d};if(f){m.callbackId='js'+(++n);c[m.callbackId]=f;}send(m);},"
            + "_handle:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var g=h[m.handlerName];if(g)g(m.data,function(r){if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<JSONObject> queue = new ArrayList<>();
    private int nextId;

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "WVJBInterface");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                if (queue == null) queue = new ArrayList<>();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE_JS, null);
                List<JSONObject> pending = queue;
                queue = null;
                if (pending != null) for (JSONObject m : pending) dispatch(m);
            }
        });
    }

    public <T, R> void registerHandler(String handlerName, WVJBHandler<T, R> handler) {
        handlers.put(handlerName, handler);
    }

    public <T> void callHandler(String handlerName, Object data, WVJBResponseCallback<T> callback) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName).put("data", data);
            if (callback != null) {
                String id = "native" + (++nextId);
                callbacks.put(id, callback);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (queue != null) queue.add(m);
        else dispatch(m);
    }

    private void dispatch(JSONObject m) {
        evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._handle(" + m + ");", null);
    }

    @JavascriptInterface
    public void onMessage(String json) {
        Runnable r = () -> {
            try {
                JSONObject m = new JSONObject(json);
                if (m.has("responseId")) {
                    WVJBResponseCallback cb = callbacks.remove(m.getString("responseId"));
                    if (cb != null) cb.onResult(m.opt("responseData"));
                    return;
                }
                WVJBHandler h = handlers.get(m.optString("handlerName"));
                if (h == null) return;
                String callbackId = m.optString("callbackId", null);
                h.handler(m.opt("data"), (WVJBResponseCallback<Object>) data -> {
                    if (callbackId == null) return;
                    JSONObject res = new JSONObject();
                    try {
                        dispatch(res.put("responseId", callbackId).put("responseData", data));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }
}
