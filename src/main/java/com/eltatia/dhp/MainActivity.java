/*
 * Launcher activity that swaps the splash theme the manifest gives it for the app theme before its
 * window is built.
 */
package com.eltatia.dhp;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Opens under the splash style that the manifest gives it, then takes the app's own.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
