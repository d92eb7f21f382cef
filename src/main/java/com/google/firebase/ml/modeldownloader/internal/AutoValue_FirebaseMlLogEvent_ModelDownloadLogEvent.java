/*
 * Holds one immutable record of a model download: an error code, a download status, a failure
 * status number, two durations in milliseconds and the model options. Callers fill the nested
 * Builder and call build(), which checks that every property was set and only then calls the
 * private constructor. Because the builder rejects nulls, equals, hashCode and toString can use
 * the reference fields without null checks. Equality and hashing cover all six properties, so two
 * events built from the same values are interchangeable as map keys or set members.
 */
package com.google.firebase.ml.modeldownloader.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent;

final class AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent extends ModelDownloadLogEvent {

  private final ErrorCode errorCode;

  private final DownloadStatus downloadStatus;

  private final int downloadFailureStatus;

  private final long roughDownloadDurationMs;

  private final long exactDownloadDurationMs;

  private final ModelOptions options;

  /**
   * Private, so the nested Builder is the only way in; by the time this runs, build() has already
   * ensured no argument is null, and nothing is re-checked here.
   */
  private AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent(
      ErrorCode errorCode,
      DownloadStatus downloadStatus,
      int downloadFailureStatus,
      long roughDownloadDurationMs,
      long exactDownloadDurationMs,
      ModelOptions options) {
    this.errorCode = errorCode;
    this.downloadStatus = downloadStatus;
    this.downloadFailureStatus = downloadFailureStatus;
    this.roughDownloadDurationMs = roughDownloadDurationMs;
    this.exactDownloadDurationMs = exactDownloadDurationMs;
    this.options = options;
  }

  @Override
  public ErrorCode getErrorCode() {
    return errorCode;
  }

  @Override
  public DownloadStatus getDownloadStatus() {
    return downloadStatus;
  }

  @Override
  public int getDownloadFailureStatus() {
    return downloadFailureStatus;
  }

  @Override
  public long getRoughDownloadDurationMs() {
    return roughDownloadDurationMs;
  }

  @Override
  public long getExactDownloadDurationMs() {
    return exactDownloadDurationMs;
  }

  @NonNull
  @Override
  public ModelOptions getOptions() {
    return options;
  }

  @Override
  public String toString() {
    return "ModelDownloadLogEvent{"
        + "errorCode=" + errorCode + ", "
        + "downloadStatus=" + downloadStatus + ", "
        + "downloadFailureStatus=" + downloadFailureStatus + ", "
        + "roughDownloadDurationMs=" + roughDownloadDurationMs + ", "
        + "exactDownloadDurationMs=" + exactDownloadDurationMs + ", "
        + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ModelDownloadLogEvent can compare equal, not only this class, because the other side is
    // read through its getters rather than its fields.
    if (o instanceof ModelDownloadLogEvent) {
      ModelDownloadLogEvent that = (ModelDownloadLogEvent) o;
      // Reference properties use equals and primitives use ==, in the same order as the fields;
      // the first mismatch short-circuits the rest.
      return (this.errorCode.equals(that.getErrorCode()))
           && (this.downloadStatus.equals(that.getDownloadStatus()))
           && (this.downloadFailureStatus == that.getDownloadFailureStatus())
           && (this.roughDownloadDurationMs == that.getRoughDownloadDurationMs())
           && (this.exactDownloadDurationMs == that.getExactDownloadDurationMs())
           && (this.options.equals(that.getOptions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by the prime 1000003 and then XORs in one property's
    // hash, so field order affects the result; this keeps hashCode consistent with equals because
    // both use the same six properties.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= errorCode.hashCode();
    h$ *= 1000003;
    h$ ^= downloadStatus.hashCode();
    h$ *= 1000003;
    h$ ^= downloadFailureStatus;
    h$ *= 1000003;
    // A long is folded to an int by XORing its high and low 32 bits; for 5000 ms the high half is
    // 0, so the value mixed in is just 5000.
    h$ ^= (int) ((roughDownloadDurationMs >>> 32) ^ roughDownloadDurationMs);
    h$ *= 1000003;
    h$ ^= (int) ((exactDownloadDurationMs >>> 32) ^ exactDownloadDurationMs);
    h$ *= 1000003;
    h$ ^= options.hashCode();
    return h$;
  }

  public static final class Builder extends ModelDownloadLogEvent.Builder {
    private ErrorCode errorCode;
    private DownloadStatus downloadStatus;
    /**
     * Primitive properties are held boxed so that null can mean "never set"; with a plain int or
     * long an unset value would look the same as an explicit 0.
     */
    private Integer downloadFailureStatus;
    private Long roughDownloadDurationMs;
    private Long exactDownloadDurationMs;
    private ModelOptions options;
    @Override
    public ModelDownloadLogEvent.Builder setErrorCode(@Nullable ErrorCode errorCode) {
      // A null is refused here, at the call site, instead of surfacing later in build(); setting
      // the same property twice simply keeps the last value.
      if (errorCode == null) {
        throw new NullPointerException("Null errorCode");
      }
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public ModelDownloadLogEvent.Builder setDownloadStatus(@Nullable DownloadStatus downloadStatus) {
      if (downloadStatus == null) {
        throw new NullPointerException("Null downloadStatus");
      }
      this.downloadStatus = downloadStatus;
      return this;
    }
    @Override
    public ModelDownloadLogEvent.Builder setDownloadFailureStatus(int downloadFailureStatus) {
      this.downloadFailureStatus = downloadFailureStatus;
      return this;
    }
    @Override
    public ModelDownloadLogEvent.Builder setRoughDownloadDurationMs(long roughDownloadDurationMs) {
      this.roughDownloadDurationMs = roughDownloadDurationMs;
      return this;
    }
    @Override
    public ModelDownloadLogEvent.Builder setExactDownloadDurationMs(long exactDownloadDurationMs) {
      this.exactDownloadDurationMs = exactDownloadDurationMs;
      return this;
    }
    @Override
    public ModelDownloadLogEvent.Builder setOptions(ModelOptions options) {
      if (options == null) {
        throw new NullPointerException("Null options");
      }
      this.options = options;
      return this;
    }
    @Override
    public ModelDownloadLogEvent build() {
      // Every unset property is collected before failing, so one exception names them all, for
      // example "Missing required properties: downloadStatus options" when those two setters were
      // never called.
      String missing = "";
      if (this.errorCode == null) {
        missing += " errorCode";
      }
      if (this.downloadStatus == null) {
        missing += " downloadStatus";
      }
      if (this.downloadFailureStatus == null) {
        missing += " downloadFailureStatus";
      }
      if (this.roughDownloadDurationMs == null) {
        missing += " roughDownloadDurationMs";
      }
      if (this.exactDownloadDurationMs == null) {
        missing += " exactDownloadDurationMs";
      }
      if (this.options == null) {
        missing += " options";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Integer and Long values are unboxed here, which is safe only because the checks
      // above ruled out null.
      return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent(
          this.errorCode,
          this.downloadStatus,
          this.downloadFailureStatus,
          this.roughDownloadDurationMs,
          this.exactDownloadDurationMs,
          this.options);
    }
  }

}
