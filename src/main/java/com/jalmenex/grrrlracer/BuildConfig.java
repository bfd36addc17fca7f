package com.jalmenex.grrrlracer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
