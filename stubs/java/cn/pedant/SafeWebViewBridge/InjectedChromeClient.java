package cn.pedant.SafeWebViewBridge;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for SafeWebViewBridge's chrome client: gives the page an object named injectedName whose
 * functions are the public static methods of injectedCls that take the WebView first. A page call such as
 * webInterface.back() or webInterface.queryAssist("g", 0, 10) goes through prompt() as JSON
 * {obj, func, args}; this client finds the method by name and number of arguments, converts the
 * arguments to its parameter types (String, int, long, double, boolean, JSONObject, JSONArray), calls it
 * with the WebView, and answers the prompt with the method's result as text. The object is injected as
 * the page loads (from 25 % progress on, once per page).
 */
public class InjectedChromeClient extends WebChromeClient {

    private static final String TAG = "InjectedChromeClient";

    private final String injectedName;
    private final Class<?> injectedCls;
    private final String injectJs;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        this.injectedName = injectedName;
        this.injectedCls = injectedCls;
        this.injectJs = buildJs();
    }

    private String buildJs() {
        Set<String> names = new LinkedHashSet<>();
        for (Method m : injectedCls.getMethods()) {
            if (callable(m)) {
                names.add(m.getName());
            }
        }
        StringBuilder js = new StringBuilder("javascript:(function(w){if(w['").append(injectedName)
                .append("'])return;var o={};");
        for (String name : names) {
            js.append("o['").append(name).append("']=function(){var a=[];for(var i=0;i<arguments.length;i++)")
                    .append("{a.push(arguments[i]);}return prompt(JSON.stringify({obj:'").append(injectedName)
                    .append("',func:'").append(name).append("',args:a}));};");
        }
        js.append("w['").append(injectedName).append("']=o;})(window)");
        return js.toString();
    }

    private static boolean callable(Method m) {
        Class<?>[] params = m.getParameterTypes();
        return Modifier.isStatic(m.getModifiers()) && params.length > 0 && params[0] == WebView.class;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The library injects once when progress passes 25 and clears its flag when progress drops
        // to 25 or below. This stub reloads the script on every progress event from 25 on and
        // relies on the script returning early when the object already exists.
        if (newProgress >= 25) {
            view.loadUrl(injectJs);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        if (!injectedName.equals(call.optString("obj"))) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        // The prompt is answered with the bare result text, or "" on failure, while the library
        // answers with a JSON object that holds a status code and the result.
        result.confirm(call(view, call.optString("func"), call.optJSONArray("args")));
        return true;
    }

    /** Calls the named method with the page's arguments; its result as text, "" for none or a failure. */
    private String call(WebView view, String func, JSONArray args) {
        int count = args == null ? 0 : args.length();
        for (Method m : injectedCls.getMethods()) {
            Class<?>[] params = m.getParameterTypes();
            if (!callable(m) || !m.getName().equals(func) || params.length - 1 != count) {
                continue;
            }
            try {
                Object[] values = new Object[params.length];
                values[0] = view;
                for (int i = 0; i < count; i++) {
                    values[i + 1] = convert(args, i, params[i + 1]);
                }
                Object ret = m.invoke(null, values);
                return ret == null ? "" : String.valueOf(ret);
            } catch (Exception e) {
                Log.e(TAG, "call of " + func + " failed", e);
                return "";
            }
        }
        Log.e(TAG, "no method " + func + " with " + count + " arguments in " + injectedCls.getName());
        return "";
    }

    private static Object convert(JSONArray args, int i, Class<?> type) throws JSONException {
        if (args.isNull(i)) {
            if (type.isPrimitive()) {
                throw new JSONException("null for " + type);
            }
            return null;
        }
        if (type == String.class) {
            return String.valueOf(args.get(i));
        }
        if (type == int.class || type == Integer.class) {
            return args.getInt(i);
        }
        if (type == long.class || type == Long.class) {
            return args.getLong(i);
        }
        if (type == double.class || type == Double.class) {
            return args.getDouble(i);
        }
        if (type == boolean.class || type == Boolean.class) {
            return args.getBoolean(i);
        }
        if (type == JSONObject.class) {
            return args.getJSONObject(i);
        }
        if (type == JSONArray.class) {
            return args.getJSONArray(i);
        }
        throw new JSONException("unsupported parameter type " + type);
    }
}
