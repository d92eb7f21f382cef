/*
 * Shows how a caller assembles the log values: each one comes from its static builder(), the
 * setters are chained, and build() yields the finished value. The model info is built before the
 * options that hold it, and those options before the event. The printed text comes from each
 * value's generated toString.
 */
package example;

import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.DownloadStatus;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ErrorCode;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.ModelDownloadLogEvent.ModelOptions.ModelInfo;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent.SystemInfo;

/** Builds the three values through their builders and prints them. */
public class LogEventExample {

  public static void main(String[] args) {
    SystemInfo systemInfo = SystemInfo.builder()
        .setAppId("com.example.app")
        .setAppVersion("1.4.0")
        .setApiKey("example-key")
        .setFirebaseProjectId("example-project")
        .setMlSdkVersion("1.0.0")
        .build();
    ModelOptions options = ModelOptions.builder()
        .setModelInfo(ModelInfo.builder().setName("classifier").setHash("5f2a").setModelType(1)
            .build())
        .build();
    ModelDownloadLogEvent event = ModelDownloadLogEvent.builder()
        .setErrorCode(ErrorCode.NO_ERROR)
        .setDownloadStatus(DownloadStatus.SUCCEEDED)
        .setDownloadFailureStatus(0)
        .setRoughDownloadDurationMs(1200)
        .setExactDownloadDurationMs(1187)
        .setOptions(options)
        .build();

    System.out.println(systemInfo);
    System.out.println(options);
    System.out.println(event);
    try {
      // Only the name is set here, so build() throws IllegalStateException naming the unset hash
      // and modelType, and the catch prints that message instead of ending the program.
      ModelInfo.builder().setName("classifier").build();
    } catch (IllegalStateException e) {
      System.out.println(e.getMessage());
    }
  }
}
