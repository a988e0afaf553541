package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved exchange: its messages in order and when it was started and last changed.
 */
public class ChatSession {
    public long createdAt;
    public long updatedAt;
    public List<ChatMessage> messages = new ArrayList<>();
}
