/*
 * Carries identifying details about the running app and SDK as an immutable value: app id, app
 * version, API key, project id and ML SDK version, all strings. The nested Builder rejects any
 * null string immediately in its setter and refuses to build until all five are present, so the
 * finished object never holds null. equals compares all five strings through the other object's
 * getters, hashCode combines the same five in the same order, and toString lists them all.
 */
package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.SystemInfo;

final class AutoValue_FirebaseMlLogEvent_SystemInfo extends SystemInfo {

  private final String appId;

  private final String appVersion;

  private final String apiKey;

  private final String firebaseProjectId;

  private final String mlSdkVersion;

  /**
   * Private, so instances come only from Builder.build(), which has already verified that all five
   * strings are non-null.
   */
  private AutoValue_FirebaseMlLogEvent_SystemInfo(
      String appId,
      String appVersion,
      String apiKey,
      String firebaseProjectId,
      String mlSdkVersion) {
    this.appId = appId;
    this.appVersion = appVersion;
    this.apiKey = apiKey;
    this.firebaseProjectId = firebaseProjectId;
    this.mlSdkVersion = mlSdkVersion;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getApiKey() {
    return apiKey;
  }

  @Override
  public String getFirebaseProjectId() {
    return firebaseProjectId;
  }

  @Override
  public String getMlSdkVersion() {
    return mlSdkVersion;
  }

  @Override
  public String toString() {
    return "SystemInfo{"
        + "appId=" + appId + ", "
        + "appVersion=" + appVersion + ", "
        + "apiKey=" + apiKey + ", "
        + "firebaseProjectId=" + firebaseProjectId + ", "
        + "mlSdkVersion=" + mlSdkVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SystemInfo implementation can match, since the other side is read through getters;
    // strings are compared by content, and an empty string equals only another empty string.
    if (o instanceof SystemInfo) {
      SystemInfo that = (SystemInfo) o;
      return (this.appId.equals(that.getAppId()))
           && (this.appVersion.equals(that.getAppVersion()))
           && (this.apiKey.equals(that.getApiKey()))
           && (this.firebaseProjectId.equals(that.getFirebaseProjectId()))
           && (this.mlSdkVersion.equals(that.getMlSdkVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each string in field order, multiplies by 1000003 and XORs in that
    // string's hash, so swapping two values between properties usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appId.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= firebaseProjectId.hashCode();
    h$ *= 1000003;
    h$ ^= mlSdkVersion.hashCode();
    return h$;
  }

  public static final class Builder extends SystemInfo.Builder {
    private String appId;
    private String appVersion;
    private String apiKey;
    private String firebaseProjectId;
    private String mlSdkVersion;
    /**
     * Each setter fails fast on null and otherwise overwrites any earlier value, returning the
     * same builder so calls can be chained in any order before build().
     */
    @Override
    public SystemInfo.Builder setAppId(String appId) {
      if (appId == null) {
        throw new NullPointerException("Null appId");
      }
      this.appId = appId;
      return this;
    }
    @Override
    public SystemInfo.Builder setAppVersion(String appVersion) {
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public SystemInfo.Builder setApiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }
    @Override
    public SystemInfo.Builder setFirebaseProjectId(String firebaseProjectId) {
      if (firebaseProjectId == null) {
        throw new NullPointerException("Null firebaseProjectId");
      }
      this.firebaseProjectId = firebaseProjectId;
      return this;
    }
    @Override
    public SystemInfo.Builder setMlSdkVersion(String mlSdkVersion) {
      if (mlSdkVersion == null) {
        throw new NullPointerException("Null mlSdkVersion");
      }
      this.mlSdkVersion = mlSdkVersion;
      return this;
    }
    @Override
    public SystemInfo build() {
      // Checks all five properties and reports each unset one in a single IllegalStateException,
      // for example "Missing required properties: apiKey mlSdkVersion"; the builder keeps its
      // values afterwards, so calling build() again returns another equal object.
      String missing = "";
      if (this.appId == null) {
        missing += " appId";
      }
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.apiKey == null) {
        missing += " apiKey";
      }
      if (this.firebaseProjectId == null) {
        missing += " firebaseProjectId";
      }
      if (this.mlSdkVersion == null) {
        missing += " mlSdkVersion";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseMlLogEvent_SystemInfo(
          this.appId,
          this.appVersion,
          this.apiKey,
          this.firebaseProjectId,
          this.mlSdkVersion);
    }
  }

}
