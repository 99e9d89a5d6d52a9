/*
 * A Room entity for one queued event: its JSON body, the identity row it belongs to and whether it
 * is ready. The body's encoded length is computed once in the constructor and kept only in memory.
 * getJsonLength therefore does no work per call, and the length is recomputed whenever Room
 * rebuilds the row.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.nio.charset.Charset;

@Entity
public class Event {

    static final String TABLE_NAME = "Event";

    static final String COLUMN_ID = "_id";

    static final String COLUMN_BODY = "body";

    static final String COLUMN_IDENTITY_REF = "identity_ref";

    static final String COLUMN_READY = "ready";

    @ColumnInfo
    @PrimaryKey
    public final long id;

    @ColumnInfo
    @NonNull
    public final String body;

    @ColumnInfo
    public final long identity;

    @ColumnInfo
    public final boolean isReady;

    @Ignore
    private final int length;

    public Event(long id, @NonNull String body, long identity, boolean isReady) {
        this.id = id;
        this.body = body;
        // EVENT_CHARSET is static, so it is already set here even though it is declared below the
        // constructor.
        this.length = TextUtils.getByteLength(body, EVENT_CHARSET);
        this.identity = identity;
        this.isReady = isReady;
    }

    public int getJsonLength() {
        return length;
    }

    /**
     * Charset.forName("UTF-8") always succeeds, since every Java platform must support that
     * charset.
     */
    public static final Charset EVENT_CHARSET = Charset.forName("UTF-8");

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Event event = (Event)obj;
        if (id != event.id) {
            return false;
        }
        if (identity != event.identity) {
            return false;
        }
        if (isReady != event.isReady) {
            return false;
        }
        if (length != event.length) {
            return false;
        }
        return body.equals(event.body);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its halves, the same mixing Long.hashCode
        // uses; identity is folded the same way.
        int result = (int)(id ^ (id >>> 32));
        result = 31 * result + body.hashCode();
        result = 31 * result + (int)(identity ^ (identity >>> 32));
        result = 31 * result + (isReady ? 1 : 0);
        result = 31 * result + length;
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", body='" + body + '\'' +
                ", identity=" + identity +
                ", isReady=" + isReady +
                ", length=" + length +
                '}';
    }
}
