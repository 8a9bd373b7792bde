/*
 * Checks the generated resource table under Robolectric. Every R field must map back to its type
 * and entry name in both directions, and one resource of each kind must load with its expected
 * value. Both tests share one Resources object taken from the test application.
 */
package com.calnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    int count = 0;
    // Each nested class of R is one resource type, such as string or drawable, and its simple name
    // is the type name.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so null is passed as the receiver.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(name, field.getName(), res.getResourceEntryName(id));
        assertEquals(name, id, res.getIdentifier(field.getName(), type.getSimpleName(), "com.calnelix"));
        count++;
      }
    }
    // Fails whenever the number of generated IDs differs from 428.
    assertEquals(428, count);
  }

  @Test
  public void eachKindLoads() throws Exception {
    assertEquals("Calnelix", res.getString(R.string.app_name));
    // The scheme must be the Facebook app ID with an fb prefix.
    assertEquals("fb" + res.getString(R.string.facebook_app_id), res.getString(R.string.fb_auto_applink_scheme));
    assertEquals(Color.WHITE, res.getColor(R.color.bootsplash_background, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.bootsplash_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream keep = res.openRawResource(R.raw.keep)) {
      assertTrue(new String(keep.readAllBytes()).contains("<resources/>"));
    }
    // Looking up an unknown name returns 0 rather than throwing.
    assertEquals(0, res.getIdentifier("missing", "string", "com.calnelix"));
  }
}
