package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class DataCollectorServiceWrapper {
  public static final int SUCCESS = 200;
  public static final int BAD_REQUEST = 400;
  /**
   * Not an HTTP status. It marks a call that threw before any response arrived.
   */
  public static final int NO_INTERNET = -1;

  @NonNull
  private final DataCollectorService service;

  public DataCollectorServiceWrapper(@NonNull DataCollectorService service) {
    this.service = service;
  }

  public int dispatchEvents(@NonNull Batch batch) {
    Response<ResponseBody> response = obtainResponse(prepareCall(batch));

    if (response == null) {
      // Exception caught during the call execution.
      // This means that it was not possible to deliver a package to the DataCollector.
      return NO_INTERNET;
    }

    // Any HTTP status, error codes included, is returned as is. Only a thrown call maps to
    // NO_INTERNET.
    return response.raw().code();
  }

  @NonNull
  private Call<ResponseBody> prepareCall(@NonNull Batch batch) {
    return service.dispatch(batch);
  }

  @Nullable
  private Response<ResponseBody> obtainResponse(@NonNull Call<ResponseBody> call) {
    // Every exception, including runtime ones, is reported as NO_INTERNET.
    try {
      return call.execute();
    } catch (Exception e) {
      // It is ok to deal with the caught exception as if there is no Internet.
      return null;
    }
  }
}
