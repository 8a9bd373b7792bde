/*
 * Checks under Robolectric that the launcher intent resolves to MainActivity and that the running
 * activity resolves attributes from AppTheme. It also checks that the manifest theme is BootTheme,
 * whose window background is the splash colour.
 */
package com.calnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityWithAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // setPackage limits resolution to this app's own launcher activity.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.calnelix");
    ActivityInfo info = activity.getPackageManager().resolveActivity(launch, 0).activityInfo;
    assertEquals(MainActivity.class.getName(), info.name);

    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, value, true);
    assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // Not the splash colour, which shows that setTheme replaced BootTheme before the window was
    // built.
    assertNotEquals(R.color.bootsplash_background, value.resourceId);

    assertEquals(R.style.BootTheme, info.getThemeResource());
    // A fresh theme built only from the manifest's style shows the window as it looks before
    // onCreate switches the theme.
    Resources.Theme boot = activity.getResources().newTheme();
    boot.applyStyle(info.getThemeResource(), true);
    boot.resolveAttribute(android.R.attr.windowBackground, value, true);
    assertEquals(R.color.bootsplash_background, value.resourceId);
  }
}
