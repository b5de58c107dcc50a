// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging; reaches no Firebase server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {
  }

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /** Completes at once. */
  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forResult(null);
  }

  /** Fails: without Play services no push token is available. */
  public Task<String> getToken() {
    return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
  }
}
