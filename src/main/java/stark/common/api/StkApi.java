package stark.common.api;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.json.JSONArray;
import org.json.JSONObject;
import stark.common.base.RequestCallback;
import stark.common.bean.StkResourceBean;

/**
 * Client of the resource server. A request is a GET of the url with the parameters in its query;
 * the answer is {"code": 0, "msg": "...", "data": [{"name", "thumbnail_url", "read_url"}, ...]},
 * where any other code is a failure with msg as its message.
 */
public class StkApi {

    /**
     * System property that sends every request to another server: its value (such as
     * http://localhost:8765) takes the place of the url's scheme, host and port.
     */
    public static final String BASE_PROPERTY = "stk.api.base";

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Fetches a tag's resource list off the main thread and answers on it. A failure (no answer,
     * a bad answer) answers with success false and no data. Nothing answers once the owner, when
     * there is one, has been destroyed.
     */
    public static void getTagResourceList(@Nullable LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback<List<StkResourceBean>> callback) {
        Observable.fromCallable(() -> parse(get(url, params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(list -> owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                .subscribe(list -> callback.onResult(true, "", list),
                        e -> callback.onResult(false, String.valueOf(e.getMessage()), null));
    }

    private static String get(String url, Map<String, Object> params) throws IOException {
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null && !base.isEmpty()) {
            url = base + new URL(url).getFile();
        }
        StringBuilder query = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static List<StkResourceBean> parse(String body) throws Exception {
        JSONObject answer = new JSONObject(body);
        if (answer.getInt("code") != 0) {
            throw new IOException(answer.optString("msg"));
        }
        JSONArray data = answer.getJSONArray("data");
        List<StkResourceBean> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            list.add(new StkResourceBean(item.getString("name"), item.getString("thumbnail_url"), item.getString("read_url")));
        }
        return list;
    }
}
