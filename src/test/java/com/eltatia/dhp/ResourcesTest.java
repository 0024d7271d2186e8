/*
 * Checks the app's generated resource table under Robolectric. Every id in R must map back to its
 * type and entry name, selected resources must load with fixed values, and the splash style must
 * supply the expected background and icon. Each test instance takes its Context and Resources from
 * the Robolectric application.
 */
package com.eltatia.dhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // R field names turn dots into underscores, so the dots are replaced before comparing, and
        // style Theme.App.SplashScreen matches field Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void resourcesLoad() throws Exception {
    assertEquals("dhp", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // Compared as a packed ARGB int, where the ff high byte means fully opaque.
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
    assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.assets_discordlogo));
    try (InputStream in = resources.openRawResource(R.raw.keep)) {
      // A first read() of -1 shows the keep raw file is empty.
      assertEquals(-1, in.read());
    }
  }

  @Test
  public void splashStyleResolvesBackgroundAndLogo() {
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Indexes 0 and 1 in the TypedArray follow the order of this attribute array.
    TypedArray a = theme.obtainStyledAttributes(new int[] {
        android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(resources.getColor(R.color.splashscreen_background, null), a.getColor(0, 0));
    assertEquals(R.drawable.splashscreen_logo, a.getResourceId(1, 0));
    // The TypedArray must not be used after recycle.
    a.recycle();
  }
}
