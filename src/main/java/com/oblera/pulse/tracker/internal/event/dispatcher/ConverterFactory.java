/*
 * Gives Retrofit a request body converter only for Batch parameters. For any other type it returns
 * null, so Retrofit moves on to the next registered factory. The converter sends the text from
 * getJsonString with the application/json media type.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class ConverterFactory extends Converter.Factory {
  static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

  @Override
  @Nullable
  public Converter<Batch, RequestBody> requestBodyConverter(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
      Retrofit retrofit) {
    if (type != Batch.class) {
      return null;
    }

    return new RequestConverter();
  }

  public static class RequestConverter implements Converter<Batch, RequestBody> {
    @NonNull
    @Override
    public RequestBody convert(@NonNull Batch value) {
      String json = value.getJsonString();

      return RequestBody.create(APPLICATION_JSON, json);
    }
  }
}
