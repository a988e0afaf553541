/*
 * Checks two small pieces through their public behaviour. UnknownFieldSetSchema.merge returns its
 * first argument unchanged when the second is zzmm.zzc(). DeliveryRunnable passes its stored url,
 * status, error, body and headers to its callback in that order, and refuses a null callback when
 * it is constructed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.zzmm;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MeasurementTasksTest {

    @Test
    public void unknownFieldSetSchemaMergeKeepsMessageWhenOtherIsDefault() {
        UnknownFieldSetSchema schema = new UnknownFieldSetSchema();
        Object message = schema.newBuilder();
        assertSame(message, schema.merge(message, zzmm.zzc()));
        // A second fresh builder is not treated like the zzc() value: merge returns some object
        // other than message.
        assertNotSame(message, schema.merge(message, schema.newBuilder()));
    }

    @Test
    public void deliveryRunnableHandsResponseToItsCallbackAndNeedsOne() {
        List<Object> got = new ArrayList<>();
        Throwable error = new Exception();
        byte[] body = {1};
        Map<String, String> headers = Map.of("a", "b");
        new DeliveryRunnable("url", (url, status, e, b, h) -> got.addAll(Arrays.asList(url, status, e, b, h)),
                500, error, body, headers, null).run();
        assertEquals(Arrays.asList("url", 500, error, body, headers), got);
        // The null check fires in the constructor, before run is ever called.
        assertThrows(NullPointerException.class, () -> new DeliveryRunnable("url", null, 0, null, null, null, null));
    }
}
