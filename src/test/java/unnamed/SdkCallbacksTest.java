/*
 * Calls the ad callback classes directly with hand-built SDK objects and records what each passes
 * on. The cases are NpaSignalHandler's value and timestamp, ParcelCallback turning an exception
 * into an AdErrorParcel, and AdLoadListener reporting to its loader. The rest are
 * SignalCallbackHandler staying idle while its flag is off, ClientBuilder's required values, and
 * ReceiverFactory's forwarding receiver. Anonymous implementations of zzbyx, zzdzx and zzeil
 * capture the arguments they receive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.util.AdErrorParcel;
import com.google.android.gms.internal.ads.AdsFuture;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzdzx;
import com.google.android.gms.internal.ads.zzeil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The ad SDK's part is played by the test: it calls the callbacks and records what they pass on. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {

    @Test
    public void npaSignalHandlerTurnsSignalsIntoValueAndTimestamp() throws Exception {
        List<String> got = new ArrayList<>();
        NpaSignalHandler handler = new NpaSignalHandler((value, timestamp) -> got.add(value + "," + timestamp));
        // npa_reset true yields -1 with the given timestamp, npa alone yields 1, and an empty
        // object yields 0. A missing timestamp is passed on as 0.
        handler.zza(new JSONObject("{\"npa_reset\":true,\"npa\":true,\"timestamp\":5}"));
        handler.zza(new JSONObject("{\"npa\":true}"));
        handler.zza(new JSONObject("{}"));
        assertEquals(Arrays.asList("-1,5", "1,0", "0,0"), got);
    }

    @Test
    public void parcelCallbackHandsConvertedErrorToClientAndLogsRemoteException() {
        List<AdErrorParcel> errors = new ArrayList<>();
        // The first client accepts the error. The second records it and then throws
        // RemoteException, which ParcelCallback has to absorb or this test would fail.
        new ParcelCallback(null, client(errors, false)).zza(new IllegalStateException());
        new ParcelCallback(null, client(errors, true)).zza(new IllegalStateException());
        // Both errors reach a client, so the conversion happens whether or not delivery then
        // fails.
        assertEquals(2, errors.size());
    }

    private static zzbyx client(List<AdErrorParcel> errors, boolean fail) {
        return new zzbyx() {
            @Override
            public void zze(AdErrorParcel error) throws RemoteException {
                errors.add(error);
                if (fail) throw new RemoteException();
            }

            @Override
            public void zzf(ParcelFileDescriptor file) {
            }
        };
    }

    @Test
    public void loadListenersReportLoadedAdToTheLoader() {
        List<Object> got = new ArrayList<>();
        zzdzx loader = new zzdzx() {
            @Override
            public void zzg(String adUnitId, Object ad, String requestId) {
                got.addAll(Arrays.asList(adUnitId, ad, requestId));
            }
        };
        AdView view = new AdView();
        // onAdLoaded passes the ad unit id, the view and the request id to the loader in that
        // order.
        new AdLoadListener(loader, "unit", view, "req").onAdLoaded();
        assertEquals(Arrays.asList("unit", view, "req"), got);
    }

    @Test
    public void signalHandlersDoNothingWhileTheFlagIsOff() {
        // Any call to the delegate fails the test, so passing shows zza returns without touching
        // it while the flag is off.
        zzeil delegate = new zzeil() {
            @Override
            public AdsFuture zza(boolean value) {
                throw new AssertionError("flag is off");
            }
        };
        new SignalCallbackHandler(delegate).zza(Map.of("k", "v"));
    }

    @Test
    public void clientBuilderBuildsFromWhatWasSetAndRefusesMissingValues() {
        Context context = RuntimeEnvironment.getApplication();
        AdsComponent module = new AdsComponent();
        // The name is given to zza and the context to zzb, then zzc builds a ClientComponent
        // holding both values and the module passed to the constructor.
        ClientComponent client = (ClientComponent) new ClientBuilder(module, null).zza("name").zzb(context).zzc();
        assertSame(module, client.module);
        assertSame(context, client.context);
        assertEquals("name", client.name);
        // zzc without a context throws IllegalStateException, and zza rejects null at once with
        // NullPointerException.
        assertThrows(IllegalStateException.class, () -> new ClientBuilder(module, null).zza("name").zzc());
        assertThrows(NullPointerException.class, () -> new ClientBuilder(module, null).zza(null));
    }

    @Test
    public void receiverFactoryReceiverForwardsToItsCallback() {
        List<Object> got = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("ping");
        // The created receiver hands the context and intent to the callback unchanged. A null
        // callback is refused when the receiver is created.
        ReceiverFactory.instance.createReceiver((c, i) -> got.addAll(Arrays.asList(c, i))).onReceive(context, intent);
        assertEquals(Arrays.asList(context, intent), got);
        assertThrows(NullPointerException.class, () -> ReceiverFactory.instance.createReceiver(null));
    }
}
