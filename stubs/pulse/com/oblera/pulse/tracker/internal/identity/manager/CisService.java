// Stand-in for the analytics tracker SDK (Pulse): the identity service's (CIS) HTTP API: an identity
// posted to the service URL, answered by the identity the service keeps for it.
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Identity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface CisService {

    /** [actorType] is "user" for a signed-in user, else "guest". */
    @NonNull
    @POST(".")
    Call<Identity> identify(@NonNull @Body Identity identity, @NonNull @Query("actorType") String actorType);
}
