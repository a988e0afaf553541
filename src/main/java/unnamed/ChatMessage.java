package unnamed;

/**
 * One message of a chat: its role (a MessageRole value) and its text.
 */
public class ChatMessage {
    public String role;
    public String content;

    public ChatMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }
}
