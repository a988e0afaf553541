package unnamed;

import java.util.List;

/**
 * What one chat request sends: ChatRequests.buildRequestBody turns it into the request JSON.
 */
public class ChatRequest {
    public String uuid;
    public String sessionId;
    public String message;
    public List<ChatMessage> history;
}
