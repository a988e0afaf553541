// Stand-in for an ad-SDK internal: a client that receives a file or an error.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.util.AdErrorParcel;

public interface zzbyx {
    void zze(AdErrorParcel error) throws RemoteException;

    void zzf(ParcelFileDescriptor file) throws RemoteException;
}
