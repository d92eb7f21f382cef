/*
 * Declares the immutable values a model download log is made of: details of the logging app, and
 * one download event that nests its model options, which in turn nest the model info. Each
 * abstract class exposes its properties through getters and has a matching abstract Builder; the
 * static builder() method hands out a fresh instance of the generated AutoValue builder, whose
 * build() checks that every property was set. Values are built inside out, since an event takes
 * finished options and options take a finished model info.
 */
package com.google.firebase.ml.modeldownloader.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract values of a log event; the package-private {@code AutoValue_} classes beside this file
 * implement them, and each value's static builder() is the way to create one.
 */
public abstract class FirebaseMlLogEvent {

  /** The app that logs: its ids, version, key and the SDK version. */
  public abstract static class SystemInfo {

    public abstract String getAppId();

    public abstract String getAppVersion();

    public abstract String getApiKey();

    public abstract String getFirebaseProjectId();

    public abstract String getMlSdkVersion();

    /**
     * Each call creates a new builder, so no two callers share one.
     */
    public static Builder builder() {
      return new AutoValue_FirebaseMlLogEvent_SystemInfo.Builder();
    }

    public abstract static class Builder {
      public abstract Builder setAppId(String appId);

      public abstract Builder setAppVersion(String appVersion);

      public abstract Builder setApiKey(String apiKey);

      public abstract Builder setFirebaseProjectId(String firebaseProjectId);

      public abstract Builder setMlSdkVersion(String mlSdkVersion);

      /**
       * Throws IllegalStateException when any setter was skipped, and the message lists every
       * missing property.
       */
      public abstract SystemInfo build();
    }
  }

  /** One model download: its outcome, its durations and the model it was for. */
  public abstract static class ModelDownloadLogEvent {

    public enum ErrorCode {
      NO_ERROR,
      DOWNLOAD_FAILED
    }

    public enum DownloadStatus {
      DOWNLOADING,
      SUCCEEDED,
      FAILED
    }

    public abstract ErrorCode getErrorCode();

    public abstract DownloadStatus getDownloadStatus();

    /**
     * Stored as a plain int yet still required: build() reports it as missing when it was never
     * set, instead of falling back to zero.
     */
    public abstract int getDownloadFailureStatus();

    public abstract long getRoughDownloadDurationMs();

    public abstract long getExactDownloadDurationMs();

    @NonNull
    public abstract ModelOptions getOptions();

    public static Builder builder() {
      return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent.Builder();
    }

    public abstract static class Builder {
      public abstract Builder setErrorCode(@Nullable ErrorCode errorCode);

      public abstract Builder setDownloadStatus(@Nullable DownloadStatus downloadStatus);

      public abstract Builder setDownloadFailureStatus(int downloadFailureStatus);

      public abstract Builder setRoughDownloadDurationMs(long roughDownloadDurationMs);

      public abstract Builder setExactDownloadDurationMs(long exactDownloadDurationMs);

      public abstract Builder setOptions(ModelOptions options);

      /**
       * Needs all six properties before it returns an event: both enums, the failure status, both
       * durations and the options.
       */
      public abstract ModelDownloadLogEvent build();
    }

    /** The options of the downloaded model. */
    public abstract static class ModelOptions {

      @NonNull
      public abstract ModelInfo getModelInfo();

      public static Builder builder() {
        return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions.Builder();
      }

      public abstract static class Builder {
        public abstract Builder setModelInfo(ModelInfo modelInfo);

        public abstract ModelOptions build();
      }

      /** The model: its name, hash and type. */
      public abstract static class ModelInfo {

        @NonNull
        public abstract String getName();

        @NonNull
        public abstract String getHash();

        /**
         * A plain int that still counts as required, so build() fails when it was never set, even
         * though 0 is a valid value here.
         */
        public abstract int getModelType();

        public static Builder builder() {
          return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions_ModelInfo
              .Builder();
        }

        public abstract static class Builder {
          public abstract Builder setName(String name);

          public abstract Builder setHash(String hash);

          public abstract Builder setModelType(int modelType);

          public abstract ModelInfo build();
        }
      }
    }
  }
}
