// Stand-in for the analytics tracker SDK (Pulse): the collector's HTTP API, a batch of events posted to
// the collector URL.
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface DataCollectorService {

    @NonNull
    @POST(".")
    Call<ResponseBody> dispatch(@NonNull @Body Batch batch);
}
