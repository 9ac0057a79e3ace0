package com.telravan;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
