// Stand-in for the analytics tracker SDK (Pulse): the queries of the Identity table that
// IdentityDao_Impl implements.
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IdentityDao {

    public abstract void add(@NonNull Identity identity);

    @Nullable
    public abstract Identity get(long id);

    @Nullable
    public abstract Identity getLast();

    @Nullable
    public abstract Identity getLastReady();

    @Nullable
    public abstract Identity getOldestNotReady();

    public abstract void update(@NonNull Identity identity);
}
