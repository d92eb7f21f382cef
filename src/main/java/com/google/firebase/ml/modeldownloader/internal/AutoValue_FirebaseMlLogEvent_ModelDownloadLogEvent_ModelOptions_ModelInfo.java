/*
 * Describes one model by a name, a hash string and an int model type, as an immutable value that
 * nests inside the options object. The nested Builder gathers the three properties, rejects null
 * strings as soon as they are set, and build() fails if any property is still unset. Equality and
 * hashCode both use all three properties in the same order, so they stay consistent.
 */
package com.google.firebase.ml.modeldownloader.internal;

import androidx.annotation.NonNull;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions.ModelInfo;

final class AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions_ModelInfo extends ModelInfo {

  private final String name;

  private final String hash;

  private final int modelType;

  private AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions_ModelInfo(
      String name,
      String hash,
      int modelType) {
    this.name = name;
    this.hash = hash;
    this.modelType = modelType;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public String getHash() {
    return hash;
  }

  @Override
  public int getModelType() {
    return modelType;
  }

  @Override
  public String toString() {
    return "ModelInfo{"
        + "name=" + name + ", "
        + "hash=" + hash + ", "
        + "modelType=" + modelType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModelInfo) {
      ModelInfo that = (ModelInfo) o;
      // The strings are compared by content with equals; modelType is compared with == as an int,
      // and the first mismatch stops the comparison.
      return (this.name.equals(that.getName()))
           && (this.hash.equals(that.getHash()))
           && (this.modelType == that.getModelType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= hash.hashCode();
    h$ *= 1000003;
    // An int is XORed in directly with no folding; with modelType 0 this last step leaves the
    // running value unchanged.
    h$ ^= modelType;
    return h$;
  }

  public static final class Builder extends ModelInfo.Builder {
    private String name;
    private String hash;
    /**
     * Boxed so that build() can tell an unset type (null) apart from an explicit 0.
     */
    private Integer modelType;
    @Override
    public ModelInfo.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ModelInfo.Builder setHash(String hash) {
      if (hash == null) {
        throw new NullPointerException("Null hash");
      }
      this.hash = hash;
      return this;
    }
    @Override
    public ModelInfo.Builder setModelType(int modelType) {
      this.modelType = modelType;
      return this;
    }
    @Override
    public ModelInfo build() {
      // Collects every unset property before throwing; with only a name set, the message ends "
      // hash modelType".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.hash == null) {
        missing += " hash";
      }
      if (this.modelType == null) {
        missing += " modelType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseMlLogEvent_ModelDownloadLogEvent_ModelOptions_ModelInfo(
          this.name,
          this.hash,
          this.modelType);
    }
  }

}
