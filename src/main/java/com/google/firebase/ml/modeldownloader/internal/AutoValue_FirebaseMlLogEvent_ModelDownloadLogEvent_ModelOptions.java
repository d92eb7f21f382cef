/*
 * Wraps a single model-info value in an immutable options object that can be nested inside a
 * download event. The nested Builder must receive a non-null ModelInfo before build() succeeds,
 * and equality and hashing depend only on that one value.
 */
package com.google.firebase.ml.modeldownloader.internal;

import androidx.annotation.NonNull;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions;

final class AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions extends ModelOptions {

  private final ModelInfo modelInfo;

  private AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions(
      ModelInfo modelInfo) {
    this.modelInfo = modelInfo;
  }

  @NonNull
  @Override
  public ModelInfo getModelInfo() {
    return modelInfo;
  }

  @Override
  public String toString() {
    return "ModelOptions{"
        + "modelInfo=" + modelInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ModelOptions implementation and compares through getModelInfo(), so equality
    // rests only on the wrapped info.
    if (o instanceof ModelOptions) {
      ModelOptions that = (ModelOptions) o;
      return (this.modelInfo.equals(that.getModelInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other value classes, applied to the single
    // property; the result is 1000003 XOR modelInfo.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelInfo.hashCode();
    return h$;
  }

  public static final class Builder extends ModelOptions.Builder {
    private ModelInfo modelInfo;
    @Override
    public ModelOptions.Builder setModelInfo(ModelInfo modelInfo) {
      if (modelInfo == null) {
        throw new NullPointerException("Null modelInfo");
      }
      this.modelInfo = modelInfo;
      return this;
    }
    @Override
    public ModelOptions build() {
      // The missing-property string is built the same way as in the larger builders so the message
      // format matches; here it can only ever be " modelInfo".
      String missing = "";
      if (this.modelInfo == null) {
        missing += " modelInfo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions(
          this.modelInfo);
    }
  }

}
