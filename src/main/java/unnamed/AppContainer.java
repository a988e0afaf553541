package unnamed;

/**
 * AppConfig under the name the ad and purchase files use.
 */
public class AppContainer extends AppConfig {
}
