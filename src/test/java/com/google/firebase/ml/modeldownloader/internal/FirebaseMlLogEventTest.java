/*
 * Checks the generated value classes through their public builders only. The tests cover getters
 * returning what was set, equals, hashCode and toString covering every property, build() naming
 * each unset property, and setters refusing null. Helper factories return builders already filled
 * with fixed values, so a test can change one field before building and compare the result against
 * a fresh build of the defaults. The two assertion helpers pin the exact exception messages.
 */
package com.google.firebase.ml.modeldownloader.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.DownloadStatus;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ErrorCode;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions.ModelInfo;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.SystemInfo;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class FirebaseMlLogEventTest {

  /**
   * Returns the builder unbuilt and new on each call, so a test can override one setter without
   * affecting other tests.
   */
  private static SystemInfo.Builder systemInfo() {
    return SystemInfo.builder()
        .setAppId("app-1")
        .setAppVersion("2.0")
        .setApiKey("key")
        .setFirebaseProjectId("project")
        .setMlSdkVersion("24.1");
  }

  private static ModelInfo.Builder modelInfo() {
    return ModelInfo.builder().setName("model").setHash("abc").setModelType(0);
  }

  private static ModelOptions options(ModelInfo info) {
    return ModelOptions.builder().setModelInfo(info).build();
  }

  /**
   * Fills every event property, including options built from the default model info, so build() on
   * it succeeds and gives the baseline that equality tests vary one field at a time.
   */
  private static ModelDownloadLogEvent.Builder event() {
    return ModelDownloadLogEvent.builder()
        .setErrorCode(ErrorCode.NO_ERROR)
        .setDownloadStatus(DownloadStatus.SUCCEEDED)
        .setDownloadFailureStatus(0)
        .setRoughDownloadDurationMs(3000L)
        .setExactDownloadDurationMs(2876L)
        .setOptions(options(modelInfo().build()));
  }

  @Test
  public void systemInfoHoldsComparesAndPrintsEveryField() {
    SystemInfo info = systemInfo().build();

    assertEquals("app-1", info.getAppId());
    assertEquals("24.1", info.getMlSdkVersion());
    // A second value built from the same settings is equal and hashes the same, so comparison is
    // by field values, not by identity.
    assertEquals(systemInfo().build(), info);
    assertEquals(systemInfo().build().hashCode(), info.hashCode());
    // Changing only the key breaks equality, so that field takes part in equals.
    assertNotEquals(systemInfo().setApiKey("other").build(), info);
    // Fields appear in declaration order, with strings printed unquoted.
    assertEquals(
        "SystemInfo{appId=app-1, appVersion=2.0, apiKey=key, firebaseProjectId=project,"
            + " mlSdkVersion=24.1}",
        info.toString());
  }

  @Test
  public void modelOptionsHoldsItsModelInfo() {
    ModelOptions options = options(modelInfo().setModelType(2).build());

    ModelInfo info = options.getModelInfo();
    assertEquals("model", info.getName());
    assertEquals("abc", info.getHash());
    assertEquals(2, info.getModelType());
    assertEquals("ModelOptions{modelInfo=ModelInfo{name=model, hash=abc, modelType=2}}",
        options.toString());
  }

  @Test
  public void modelDownloadLogEventHoldsOneDownload() {
    ModelDownloadLogEvent event = event().build();

    assertEquals(ErrorCode.NO_ERROR, event.getErrorCode());
    assertEquals(DownloadStatus.SUCCEEDED, event.getDownloadStatus());
    assertEquals(0, event.getDownloadFailureStatus());
    assertEquals(3000L, event.getRoughDownloadDurationMs());
    assertEquals(2876L, event.getExactDownloadDurationMs());
    assertEquals("model", event.getOptions().getModelInfo().getName());
    assertTrue(event.toString().startsWith("ModelDownloadLogEvent{errorCode=NO_ERROR,"));
  }

  @Test
  public void buildNamesEveryUnsetProperty() {
    assertMissing(" appId appVersion apiKey firebaseProjectId mlSdkVersion",
        () -> SystemInfo.builder().build());
    assertMissing(" name hash modelType", () -> ModelInfo.builder().build());
    assertMissing(" modelInfo", () -> ModelOptions.builder().build());
    // Primitive properties such as downloadFailureStatus and both durations are listed too, so
    // none of them silently defaults to zero.
    assertMissing(" errorCode downloadStatus downloadFailureStatus roughDownloadDurationMs"
            + " exactDownloadDurationMs options",
        () -> ModelDownloadLogEvent.builder().build());
    // Empty strings are accepted as set values, so only the one property never set is named.
    assertMissing(" mlSdkVersion",
        () -> SystemInfo.builder().setAppId("").setAppVersion("").setApiKey("")
            .setFirebaseProjectId("").build());
  }

  @Test
  public void nullArgumentIsRefused() {
    // Each setter throws at once rather than waiting for build(), with a message of Null followed
    // by the property name.
    assertNull("appId", () -> SystemInfo.builder().setAppId(null));
    assertNull("appVersion", () -> SystemInfo.builder().setAppVersion(null));
    assertNull("apiKey", () -> SystemInfo.builder().setApiKey(null));
    assertNull("firebaseProjectId", () -> SystemInfo.builder().setFirebaseProjectId(null));
    assertNull("mlSdkVersion", () -> SystemInfo.builder().setMlSdkVersion(null));
    assertNull("name", () -> ModelInfo.builder().setName(null));
    assertNull("hash", () -> ModelInfo.builder().setHash(null));
    assertNull("modelInfo", () -> ModelOptions.builder().setModelInfo(null));
    assertNull("errorCode", () -> ModelDownloadLogEvent.builder().setErrorCode(null));
    assertNull("downloadStatus", () -> ModelDownloadLogEvent.builder().setDownloadStatus(null));
    assertNull("options", () -> ModelDownloadLogEvent.builder().setOptions(null));
  }

  @Test
  public void equalityFollowsEveryField() {
    ModelDownloadLogEvent event = event().build();
    assertEquals(event().build(), event);
    assertEquals(event().build().hashCode(), event.hashCode());

    // Each line changes one property from the baseline, so every field must take part in equals.
    assertNotEquals(event().setErrorCode(ErrorCode.DOWNLOAD_FAILED).build(), event);
    assertNotEquals(event().setDownloadStatus(DownloadStatus.FAILED).build(), event);
    assertNotEquals(event().setDownloadFailureStatus(1).build(), event);
    assertNotEquals(event().setRoughDownloadDurationMs(4000L).build(), event);
    assertNotEquals(event().setExactDownloadDurationMs(2877L).build(), event);
    // The options differ only by the model info hash nested inside, which shows that equality
    // compares nested values field by field too.
    assertNotEquals(event().setOptions(options(modelInfo().setHash("def").build())).build(),
        event);
    assertNotEquals(modelInfo().setName("other").build(), modelInfo().build());
    assertNotEquals(modelInfo().setModelType(1).build(), modelInfo().build());
    // An event and its own options are different types and are never equal.
    assertNotEquals(event, event.getOptions());
  }

  /**
   * Prefixes the expected names with the fixed text, so each name in names must start with a
   * space, as in the thrown message.
   */
  private static void assertMissing(String names, ThrowingRunnable build) {
    assertEquals("Missing required properties:" + names,
        assertThrows(IllegalStateException.class, build).getMessage());
  }

  private static void assertNull(String property, ThrowingRunnable set) {
    assertEquals("Null " + property,
        assertThrows(NullPointerException.class, set).getMessage());
  }
}
