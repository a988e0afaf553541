/*
 * Implements UnknownFieldSchema for zzmm field sets: it reads and writes the set kept in a zzkc
 * message's zzc field, and adds varints, merges, sizes and serializes by delegating to zzmm.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzmm;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {
    @Override
    public final void addVarint(Object message, int fieldNumber, long value) {
        Long boxedValue;
        zzmm fields = (zzmm) message;
        // Field 5 gives tag 5 << 3 = 40, whose three low bits are all zero.
        boxedValue = Long.valueOf(value);
        // tag built from the field number with wire type 0
        fields.zzh(fieldNumber << 3, boxedValue);
    }

    @Override
    public final int getSerializedSize(Object message) {
        zzmm fields = (zzmm) message;
        return fields.zza();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object message) {
        zzmm fields = (zzmm) message;
        return fields.zzb();
    }

    /**
     * Reads the set straight from the message field, the same field that setToMessage replaces and
     * makeImmutable freezes.
     */
    @Override
    public final Object getFromMessage(Object message) {
        return ((zzkc) message).zzc;
    }

    @Override
    public final Object merge(Object message, Object other) {
        zzmm defaultInstance;
        zzmm otherFields = (zzmm) other;
        defaultInstance = zzmm.zzc();
        // An other equal to the default instance returns message itself; only a non-default other
        // goes through zzmm.zzd.
        return !otherFields.equals(defaultInstance) ? zzmm.zzd((zzmm) message, otherFields) : message;
    }

    @Override
    public final void setToMessage(Object message, Object fields) {
        ((zzkc) message).zzc = (zzmm) fields;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((zzkc) message).zzc.zzf();
    }

    @Override
    public final void writeTo(Object fields, FieldWriter writer) {
        ((zzmm) fields).zzi(writer);
    }

    @Override
    public final Object newBuilder() {
        return zzmm.zze();
    }
}
