package com.galrozo.foodadventure.ssjj;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
