// Stand-in for the analytics tracker SDK (Pulse): the tracker's Room database, whose generated
// implementation is PulseDatabase_Impl.
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public abstract class PulseDatabase extends RoomDatabase {

    @NonNull
    public abstract EventDao eventDao();

    @NonNull
    public abstract IdentityDao identityDao();

    @NonNull
    public abstract CleanerDao cleanerDao();

    @NonNull
    public abstract ConfigurationDao configurationDao();
}
