package com.oblera.spt.tracking.sdk;

public final class BuildConfig {
}
