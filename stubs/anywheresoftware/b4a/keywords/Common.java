// Stand-in for B4A's runtime: the keywords (Common) that the modules of com.galvino call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Gives the app modules the B4A keywords as plain static calls on the Android context kept in BA;
 * file calls treat the directory AssetsDir as the app's assets and any other directory as a folder
 * on disk.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /**
     * Starts at 1 here and nothing in this class changes it, while B4A sets Density from the
     * device's display density, so derived sizes stay unscaled unless some other code assigns it.
     */
    public static float Density = 1;

    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().getPath();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName));
        }

        public static boolean Exists(String dir, String fileName) {
            try (InputStream in = OpenInput(dir, fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
            try (InputStream in = OpenInput(dirSource, fileSource);
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }

        /** One item a line. */
        public static List ReadList(String dir, String fileName) throws IOException {
            List list = new List();
            list.Initialize();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    list.Add(line);
                }
            }
            return list;
        }

        public static void WriteList(String dir, String fileName, List list) throws IOException {
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
                for (int i = 0; i < list.getSize(); i++) {
                    writer.write(String.valueOf(list.Get(i)) + "\n");
                }
            }
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Yellow = 0xFFFFFF00, Red = 0xFFFF0000,
                Blue = 0xFF0000FF, Magenta = 0xFFFF00FF;

        public static int RGB(int r, int g, int b) {
            return 0xFF000000 | r << 16 | g << 8 | b;
        }
    }

    public static class Gravity {
        public static final int RIGHT = android.view.Gravity.RIGHT, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        ObjectWrapper<Bitmap> bitmap = new ObjectWrapper<>();
        try (InputStream in = File.OpenInput(dir, fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    /** Percent of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getLayoutParams().height);
    }

    /** activity: the module's class, as its getObject() returns it. */
    public static void StartActivity(BA ba, Object activity) {
        // Only a Class is accepted here, so a module name given as a String fails the cast, while
        // B4A also starts an activity named by a String.
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
