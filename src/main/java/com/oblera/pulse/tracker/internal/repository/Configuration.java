/*
 * A Room entity holding the single stored configuration row: CIS and data collector addresses, a
 * minimum version and a CIS refresh interval, each nullable. The primary key is fixed at 0, so the
 * table holds at most one row. Equality and hashing compare the four data fields and ignore the
 * key.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

@Entity
public class Configuration {

    static final String TABLE_NAME = "Configuration";

    static final String COLUMN_ID = "_id";

    static final String COLUMN_CIS = "cis";

    static final String COLUMN_DATA_COLLECTOR = "data_collector";

    static final String COLUMN_MIN_VERSION = "min_version";

    static final String COLUMN_CIS_REFRESH_INTERVAL = "cis_refresh_interval";

    /**
     * Built with the four-argument constructor, so it passes the same id check as rows read from
     * the database.
     */
    @VisibleForTesting
    public final static Configuration DEFAULT = new Configuration(
            "https://cis.tracker.example/",
            "https://collector.tracker.example/",
            1,
            1800000);

    /**
     * Fixed at 0 in every instance, so a second insert collides on the primary key instead of
     * adding a row.
     */
    @PrimaryKey
    @ColumnInfo
    final long id = 0;

    @Nullable
    @ColumnInfo
    public final String cis;

    @Nullable
    @ColumnInfo
    public final String datacollector;

    @Nullable
    @ColumnInfo
    public final Integer minVersion;

    @Nullable
    @ColumnInfo
    public final Integer cisRefreshInterval;

    public Configuration(long id, @Nullable String cis, @Nullable String datacollector, @Nullable Integer minVersion, @Nullable Integer cisRefreshInterval) {
        AssertionUtils.assertEquals("ID must be always 0L, was: " + id, 0L, id);
        this.cis = cis;
        this.datacollector = datacollector;
        this.minVersion = minVersion;
        this.cisRefreshInterval = cisRefreshInterval;
    }

    @Ignore
    public Configuration(@Nullable String cis, @Nullable String datacollector, @Nullable Integer minVersion, @Nullable Integer cisRefreshInterval) {
        this(0L, cis, datacollector, minVersion, cisRefreshInterval);
    }

    /**
     * Compares the four nullable data fields with null-safe equals; id is skipped because it is
     * always 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Configuration that = (Configuration) o;

        if (cis != null ? !cis.equals(that.cis) : that.cis != null) {
            return false;
        }
        if (datacollector != null ? !datacollector.equals(that.datacollector) : that.datacollector != null) {
            return false;
        }
        if (minVersion != null ? !minVersion.equals(that.minVersion) : that.minVersion != null) {
            return false;
        }
        return cisRefreshInterval != null ? cisRefreshInterval.equals(that.cisRefreshInterval) : that.cisRefreshInterval == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields with multiplier 31, using 0 for each null, which keeps
        // hashCode consistent with equals.
        int result = cis != null ? cis.hashCode() : 0;
        result = 31 * result + (datacollector != null ? datacollector.hashCode() : 0);
        result = 31 * result + (minVersion != null ? minVersion.hashCode() : 0);
        result = 31 * result + (cisRefreshInterval != null ? cisRefreshInterval.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Configuration{" +
                "cis='" + cis + '\'' +
                ", datacollector='" + datacollector + '\'' +
                ", minVersion=" + minVersion +
                ", cisRefreshInterval=" + cisRefreshInterval +
                '}';
    }
}
