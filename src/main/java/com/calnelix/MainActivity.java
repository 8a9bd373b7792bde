/*
 * Launcher activity that replaces its splash theme with AppTheme during creation.
 */
package com.calnelix;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The manifest's BootTheme shows the boot splash while the app starts.
    setTheme(R.style.AppTheme);
    // Runs after setTheme so the window is created with AppTheme.
    super.onCreate(savedInstanceState);
  }
}
