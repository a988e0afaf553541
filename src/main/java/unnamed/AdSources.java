/*
 * Maps a trigger page number to an ad source name. For example, 29 gives "exit", and any number
 * without a case, such as 0, gives "noSet".
 */
package unnamed;

/**
 * The ad source name of a trigger page.
 */
public class AdSources {

    public static String nameOf(int triggerPage) {
        switch (triggerPage) {
            case 18:
                return "home";
            case 29:
                return "exit";
            case 30:
                return "language";
            case 996:
                return "appOpen";
            default:
                return "noSet";
        }
    }
}
