/*
 * Assembles a ChatRequest from its four parts in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChatRequestBuilder {

    /**
     * A null history becomes an empty list, which buildRequestBody needs.
     */
    public static ChatRequest build(String uuid, String sessionId, String message, List<ChatMessage> history) {
        ChatRequest request = new ChatRequest();
        request.uuid = uuid;
        request.sessionId = sessionId;
        request.message = message;
        // A non-null list is kept by reference, not copied, so later changes the caller makes show
        // in the request.
        request.history = history == null ? new ArrayList<>() : history;
        return request;
    }
}
