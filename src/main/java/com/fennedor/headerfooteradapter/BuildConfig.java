package com.fennedor.headerfooteradapter;

public final class BuildConfig {
}
