package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tiptop.ai.chat.gpt.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The chat client. A request is POSTed as the JSON of ChatRequests.buildRequestBody to the chat
 * URL setting (preferences "settings", key "chat_url"; default: the string resource chat_url), and
 * the answer, a text/event-stream, is read line by line through ChatRequests.parseResult; blank
 * lines between events are skipped. Each successful chunk is reported as STREAMING with its text.
 * DONE ("", loadFinished true) is reached when the server ends the stream after successful chunks
 * only. ERROR ("", loadFinished true) is reported instead when the server can't be reached, answers
 * other than 200, or sends a chunk that is a failure or an error; reading stops there. Callbacks run
 * on the main thread.
 */
public class ChatApi {
    public static final String SETTINGS = "settings";
    public static final String KEY_URL = "chat_url";

    public interface Callback {
        void onResponse(int type, String text, boolean loadFinished);
    }

    public static void setUrl(Context context, String url) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(KEY_URL, url).apply();
    }

    /**
     * Runs the request on a new thread named after the tag.
     */
    public static void request(ChatRequest request, Callback callback, String tag) {
        Context context = AppConfig.appContext;
        String url = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_URL, context.getString(R.string.chat_url));
        String body = ChatRequests.buildRequestBody(request);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int end = stream(url, body, callback, main);
            main.post(() -> callback.onResponse(end, "", true));
        }, "chat-" + tag).start();
    }

    /**
     * Posts each successful chunk as STREAMING and returns how the request ended: DONE or ERROR.
     */
    private static int stream(String url, String body, Callback callback, Handler main) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "text/event-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return ResponseStatus.ERROR;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isEmpty()) {
                    continue;
                }
                ChatRequests.ChatResult result = ChatRequests.parseResult(line);
                if (result.status != ChatRequests.statusSuccess) {
                    return ResponseStatus.ERROR;
                }
                main.post(() -> callback.onResponse(ResponseStatus.STREAMING, result.message, false));
            }
            return ResponseStatus.DONE;
        } catch (IOException e) {
            return ResponseStatus.ERROR;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
