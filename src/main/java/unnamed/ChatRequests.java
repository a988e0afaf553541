/*
 * Builds the streaming chat request body as a JSON string and parses each streamed data chunk into
 * a status and message. buildRequestBody trims the history to a UTF-8 byte budget that the new
 * message also counts against. parseResult maps a zero ret_code to statusSuccess, any other code
 * to statusFailure, and anything it cannot parse to statusError. Neither method produces
 * statusRetry or statusCancelled.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRequests {
    public static int statusSuccess = 0;
    public static int statusFailure = 1;
    public static int statusError = 2;
    public static int statusRetry = 3;
    public static int statusCancelled = 4;

    public static class ChatResult {
        public int status;
        public String message;

        public ChatResult(int status, String message) {
            this.status = status;
            this.message = message;
        }

        @Override
        public String toString() {
            return "{s=" + status + ", m='" + message + '\'' + '}';
        }
    }

    public static String buildRequestBody(ChatRequest body) {
        try {
            JSONArray messages = new JSONArray();
            // At most the first four history entries are considered, fewer if the history is
            // shorter.
            int maxHistory = Math.min(body.history.size(), 4);
            int capacity = 0;
            int maxContext = 3000;
            int usedContext = body.message.getBytes(StandardCharsets.UTF_8).length;
            // Only as many history entries as still fit into the byte budget are sent
            if (usedContext >= maxContext) {
                maxHistory = 0;
            }
            // Example: with a 2,900-byte message and entries of 50 and 80 bytes, 2,950 stays under
            // 3,000 so capacity becomes 1, then 3,030 reaches the limit and maxHistory becomes 1,
            // so only entry 0 is sent.
            while (capacity < maxHistory) {
                usedContext += body.history.get(capacity).content.getBytes(StandardCharsets.UTF_8).length;
                if (usedContext >= maxContext) {
                    maxHistory = capacity;
                    break;
                }
                capacity++;
            }
            // Entries are appended from index maxHistory - 1 down to 0, so the JSON array holds
            // the kept history in reverse list order.
            for (; maxHistory > 0; --maxHistory) {
                JSONObject message = new JSONObject();
                message.put("role", body.history.get(maxHistory - 1).role);
                message.put("content", body.history.get(maxHistory - 1).content);
                messages.put(message);
            }
            JSONObject ret = new JSONObject();
            ret.put("stream", true);
            ret.put("uuid", body.uuid);
            ret.put("session_id", body.sessionId);
            ret.put("message", body.message);
            ret.put("history", messages);
            // The sign value is computed by RequestSigner.sign() each time a body is built.
            ret.put("sign", RequestSigner.sign());
            return ret.toString();
        }
        catch (Exception e) {
            // Any JSON error, or a null message or history, yields an empty string instead of an
            // exception.
            return "";
        }
    }

    public static ChatResult parseResult(String chunk) {
        if (chunk.startsWith("data:")) {
            // substring(6) drops the five-character prefix plus one more character, such as a
            // space after the colon.
            String data = chunk.substring(6);
            try {
                JSONObject obj = new JSONObject(data);
                String msg = obj.getString("message");
                // Invalid JSON or a missing message or ret_code field falls through to the error
                // result below.
                int statusCode = obj.getInt("ret_code");
                int status = (statusCode == 0) ?
                        statusSuccess :
                        statusFailure;
                return new ChatResult(status, msg);
            }
            catch (Exception ignored) {}
        }
        return new ChatResult(statusError, "error");
    }
}
