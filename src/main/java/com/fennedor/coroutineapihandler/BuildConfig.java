package com.fennedor.coroutineapihandler;

public final class BuildConfig {
}
