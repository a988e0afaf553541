// Stands in for the chat server: answers ChatRequests' JSON with a text/event-stream reply built from the message.
package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A local chat server on 127.0.0.1 at a free port. A POST to url() with a JSON body holding a
 * non-empty "message" is answered with one event a word of reply(message),
 * {@code data: {"message":"<word> ","ret_code":0}}; an empty message or a body that is not JSON is
 * answered with one event whose ret_code is 1.
 */
public class ChatServer {
    public final HttpServer server;

    private ChatServer(HttpServer server) {
        this.server = server;
    }

    public static ChatServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/chat", ChatServer::answer);
            server.start();
            return new ChatServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/chat";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The reply to a message: its word count, then its words in reverse order.
     */
    public static String reply(String message) {
        String[] words = message.trim().split("\\s+");
        StringBuilder reply = new StringBuilder("You wrote " + words.length + " words; backwards they read:");
        for (int i = words.length - 1; i >= 0; i--) {
            reply.append(' ').append(words[i]);
        }
        return reply.toString();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String message;
        try {
            message = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("message");
        } catch (JSONException e) {
            message = null;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            if (message == null || message.trim().isEmpty()) {
                out.write(event(message == null ? "the request is not JSON" : "the message is empty", 1));
                return;
            }
            String[] words = reply(message).split(" ");
            for (int i = 0; i < words.length; i++) {
                out.write(event(i < words.length - 1 ? words[i] + " " : words[i], 0));
                out.flush();
            }
        }
    }

    private static byte[] event(String text, int retCode) {
        try {
            return ("data: " + new JSONObject().put("message", text).put("ret_code", retCode) + "\n\n").getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
