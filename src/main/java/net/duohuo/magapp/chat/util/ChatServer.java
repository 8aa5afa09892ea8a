package net.duohuo.magapp.chat.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat server, at the address of the system property magapp.chat.server (e.g.
 * http://127.0.0.1:8090). Each call posts a form to a path and gets back {"code":0,"msg":"","data":...};
 * a code other than 0 is a failure. Calls run one after another off the main thread, and so do
 * their callbacks.
 */
public class ChatServer {
    public static final String SERVER_PROPERTY = "magapp.chat.server";

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onResult(JSONObject result);

        void onFailure(int code, String message);
    }

    public static void post(final String path, final Map<String, String> params, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                int code;
                String message;
                String server = System.getProperty(SERVER_PROPERTY);
                if (TextUtils.isEmpty(server)) {
                    code = -1;
                    message = "no chat server";
                } else {
                    try {
                        result = request(server + path, params);
                        code = result.getIntValue("code");
                        message = result.getString("msg");
                    } catch (Exception e) {
                        code = -1;
                        message = "chat server unreachable: " + e.getMessage();
                    }
                }
                MsgLog.log(path + " " + code);
                if (code == 0) {
                    callback.onResult(result);
                } else {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    private static JSONObject request(String url, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("http " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return JSON.parseObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
