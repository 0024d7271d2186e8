/*
 * Launches the package's launcher entry under Robolectric and checks that it resolves to
 * MainActivity. It then checks that the manifest still declares the splash style while the running
 * activity ends up on the app theme.
 */
package com.eltatia.dhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderTheAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    Intent launch = packageManager.getLaunchIntentForPackage("com.eltatia.dhp");
    // The class is loaded from the intent's component instead of being named directly, so the test
    // also proves the launcher entry points at MainActivity.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    assertTrue(activity instanceof MainActivity);
    assertEquals(context.getString(R.string.app_name), packageManager.getApplicationLabel(context.getApplicationInfo()));
    // ActivityInfo reports the manifest theme, which setTheme in onCreate does not change.
    assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(launch.getComponent(), 0).theme);
    TypedValue value = new TypedValue();
    // With resolveRefs true the attribute is followed to its final color, so value.data holds the
    // packed ARGB int.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true));
    assertEquals(context.getColor(R.color.colorPrimary), value.data);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
