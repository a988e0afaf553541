package unnamed;

/**
 * ResourceUtils under the name the home page uses.
 */
public class ViewHelper extends ResourceUtils {
}
