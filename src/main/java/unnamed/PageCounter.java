package unnamed;

/**
 * The next page of the purchase screen's tips carousel.
 */
public class PageCounter {
    public int count;
}
