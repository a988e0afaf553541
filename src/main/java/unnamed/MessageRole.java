package unnamed;

/**
 * The roles a chat message is sent with.
 */
public class MessageRole {
    public static final String USER = "user";
    public static final String ASSISTANT = "assistant";
}
