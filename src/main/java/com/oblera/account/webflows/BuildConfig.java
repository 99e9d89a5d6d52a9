package com.oblera.account.webflows;

public final class BuildConfig {
}
