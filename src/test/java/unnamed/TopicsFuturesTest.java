package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsFuturesTest {

    /** This host reports no ad-services extension, so there is no topics manager. */
    @Test
    public void createReturnsNullOnThisHost() {
        assertNull(TopicsFutures.create(RuntimeEnvironment.getApplication()));
    }
}
