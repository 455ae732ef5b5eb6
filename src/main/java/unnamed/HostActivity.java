/*
 * The activity base the main screen extends, in the part of React Native's ReactActivity: back
 * presses go through performDefaultBack, which subclasses may redirect, and the application's
 * React host learns when the activity resumes and is destroyed. A call link accepted from its
 * notification (draririo://call/<chatId>?callId=…&accept=1) hands its call id to
 * AcceptSignals.handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactApplication;

import kotlin.jvm.functions.Function1;

public class HostActivity extends Activity {
  /** The default back handling: finishes the activity as the platform does. */
  public void performDefaultBack() {
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    performDefaultBack();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleLink(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    handleLink(intent);
  }

  private static void handleLink(Intent intent) {
    Uri link = intent == null ? null : intent.getData();
    if (link == null || !"draririo".equals(link.getScheme()) || !"call".equals(link.getHost())) return;
    Function1 handler = AcceptSignals.handler;
    if ("1".equals(link.getQueryParameter("accept")) && handler != null) {
      handler.invoke(link.getQueryParameter("callId"));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((ReactApplication) getApplication()).getReactHost().onHostResume(this);
  }

  @Override
  protected void onDestroy() {
    ((ReactApplication) getApplication()).getReactHost().onHostDestroy(this);
    super.onDestroy();
  }
}
