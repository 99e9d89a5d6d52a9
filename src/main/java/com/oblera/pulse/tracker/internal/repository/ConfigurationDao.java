/*
 * Reads and writes the single configuration row. get returns null while the table is empty, and
 * insert uses Room's default abort strategy, so inserting over an existing row fails.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public abstract class ConfigurationDao {

    @Nullable
    @Query("SELECT * FROM " + Configuration.TABLE_NAME + " LIMIT 1")
    public abstract Configuration get();

    @Insert
    public abstract void insert(@NonNull Configuration configuration);

}
