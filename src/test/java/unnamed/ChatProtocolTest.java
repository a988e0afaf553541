/*
 * Checks how ChatRequests trims the history in a request body and how it parses streamed chunks.
 * It then runs one request through ChatApi against a local ChatServer to test the client's error
 * path. The network call runs off the main thread, so await alternates idling the main looper and
 * sleeping until the callback has fired.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import chatserver.ChatServer;

/** The chat protocol, and the client's error path on a failed chunk. */
@RunWith(RobolectricTestRunner.class)
public class ChatProtocolTest {

    /** Idles the main looper until the condition holds (the network runs on its own thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 3000 rounds of idle plus a 10 ms sleep. The wait therefore gives
        // up after roughly 30 seconds and fails the final assertion instead of hanging.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void historyPastTheByteBudgetIsNotSent() throws Exception {
        // The prompt is 1000 characters, the history entries 1500 and 600, all ASCII, so
        // characters equal bytes. Only the 1500-character entry is sent, and it is sent unchanged;
        // adding the 600-character reply on top of it would pass the byte budget.
        List<ChatMessage> history = Arrays.asList(new ChatMessage(MessageRole.USER, "a".repeat(1500)),
                new ChatMessage(MessageRole.ASSISTANT, "b".repeat(600)));
        JSONObject body = new JSONObject(ChatRequests.buildRequestBody(
                ChatRequestBuilder.build("u", "u_1", "m".repeat(1000), history)));
        JSONArray sent = body.getJSONArray("history");
        assertEquals(1, sent.length());
        assertEquals(history.get(0).content, sent.getJSONObject(0).getString("content"));
    }

    @Test
    public void failedAndMalformedChunks() throws Exception {
        // A "data: " line whose ret_code is 1 is a failure. JSON without the "data: " prefix, and
        // a prefix followed by text that is not JSON, both parse as an error.
        assertEquals(ChatRequests.statusFailure, ChatRequests.parseResult("data: {\"message\":\"x\",\"ret_code\":1}").status);
        assertEquals(ChatRequests.statusError, ChatRequests.parseResult("{\"message\":\"x\",\"ret_code\":0}").status);
        assertEquals(ChatRequests.statusError, ChatRequests.parseResult("data: x").status);

        // The stand-in fails an empty message: the request ends in ERROR with nothing streamed.
        ChatServer server = ChatServer.start();
        ChatApi.setUrl(RuntimeEnvironment.getApplication(), server.url());
        List<Integer> types = new ArrayList<>();
        // The callback records only the type of each event. For an empty message, the single event
        // expected is ERROR, with no streamed text before it.
        ChatApi.request(ChatRequestBuilder.build("u", "u_1", "", null), (type, text, finished) -> types.add(type), "test");
        await(() -> !types.isEmpty());
        server.stop();
        assertEquals(Arrays.asList(ResponseStatus.ERROR), types);
    }
}
