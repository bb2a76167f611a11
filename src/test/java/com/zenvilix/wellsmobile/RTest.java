/*
 * Checks through reflection that every field of each nested R class resolves to a resource of the
 * same type and name, that fonts start with a fixed four-byte header, and that the app label
 * equals app_name.
 */
package com.zenvilix.wellsmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Passing null reads the static field.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Java field names cannot hold dots, so an entry named a.b is compared as a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (field.getName().contains("_fonts_")) {
          try (InputStream font = res.openRawResource(id)) {
            // A file shorter than four bytes yields a shorter array and fails.
            assertArrayEquals(field.getName(), new byte[] {0, 1, 0, 0}, font.readNBytes(4));
          }
        }
      }
    }
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
  }
}
