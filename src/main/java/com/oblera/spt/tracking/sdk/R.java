package com.oblera.spt.tracking.sdk;

public final class R {
  public static final class xml {
  }
}
