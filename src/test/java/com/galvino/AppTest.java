/*
 * Robolectric tests that drive the app through Start's helpers and check what each screen shows.
 * Each test first calls launch() to start a fresh launcher activity, then follow() to settle it,
 * then taps views found by their tags. It asserts the activity each tap leads to, list items, text
 * size and colours, the settings file in the files directory, and toasts and dialogs. The stack in
 * Start is static, so every helper acts on whichever activity is on top at that moment.
 */
package com.galvino;

import static com.galvino.Start.current;
import static com.galvino.Start.follow;
import static com.galvino.Start.launch;
import static com.galvino.Start.tap;
import static com.galvino.Start.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Gives the trimmed items of the AdapterView tagged list in the current activity; a missing
     * tag gives null, and Start.items then fails on it.
     */
    static List<String> items(String list) {
        return Start.items((AdapterView<?>) view(list));
    }

    /**
     * The view must be a TextView or a subclass such as a Button or EditText, or the cast throws.
     */
    static String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    @Test
    public void startShowsTheSplashThenTheMenu() {
        launch();
        // One second of looper time must not be enough for the menu, since its button has no view
        // yet; follow() then idles three seconds at a time, and all six buttons must be shown
        // after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(view("btnfehrest"));
        follow();
        // isShown also requires every ancestor to be visible, so a menu still covered by a hidden
        // parent fails here.
        for (String button : new String[]{"btnfehrest", "btnsearch", "button1", "btnsettings", "btnabout", "btnexit"}) {
            assertTrue(button, view(button).isShown());
        }
    }

    @Test
    public void menuButtonsReachTheirScreens() {
        launch();
        follow();
        // Each pair is a menu button's tag and the simple class name of the activity it must
        // start; back must finish that activity and resume main, so the next tap starts from the
        // menu again.
        String[][] screens = {{"btnfehrest", "acfehrest"}, {"btnsearch", "acsearch"}, {"button1", "alaqe"}, {"btnsettings", "tanzimat"}};
        for (String[] screen : screens) {
            assertEquals(screen[1], tap(screen[0]).getClass().getSimpleName());
            assertEquals(main.class, tap("back").getClass());
        }
        // The about button opens a dialog rather than an activity, so the check goes through the
        // latest dialog.
        tap("btnabout");
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("درباره برنامه", shadowOf(about).getTitle());
        // tap returns null only when follow() has popped every finished activity, so exit must
        // finish main and empty the stack.
        assertNull(tap("btnexit"));
    }

    @Test
    public void eachCategoryListsItsTitlesAndBackGoesUp() {
        launch();
        follow();
        tap("btnfehrest");
        // Row i holds the titles, in order, that category button i+1 in acfehrest must list.
        String[][] titles = {{"حکایت درویش", "حکایت باغبان", "حکایت شاگرد"}, {"سخن درباره دانش", "سخن درباره دوستی"},
                {"شعر باران", "شعر ماه"}, {"داستان کلید", "داستان قطار"}};
        for (int i = 0; i < 4; i++) {
            tap("button" + (i + 1));
            assertEquals(List.of(titles[i]), items("listviewdata"));
            assertEquals(acfehrest.class, tap("back").getClass());
            assertTrue(view("button1").isShown());
        }
        assertEquals(main.class, tap("back").getClass());
        assertTrue(view("btnfehrest").isShown());
    }

    @Test
    public void aTitleOpensItsTextWithTheSavedSettings() {
        launch();
        follow();
        tap("btnfehrest");
        tap("button3");
        // listviewdata=1 clicks the second title of the third category, which must open txtv.
        assertEquals(txtv.class, tap("listviewdata=1").getClass());
        TextView body = (TextView) view("ltxt2");
        assertEquals("شعر ماه", text("ltxt1"));
        assertEquals("ماه از پشت ابر\nبه کوچه سر می‌کشد\nو شب روشن می‌شود.", body.getText().toString());
        // Size 20 and opaque black match the defaults that the settings test finds seeded in
        // txtm3.far.
        assertEquals(20, body.getTextSize(), 0);
        assertEquals(0xFF000000, body.getCurrentTextColor());
        // The body must be taller than two lines, so the three-line poem is not cut to one or two.
        assertTrue(body.getHeight() > body.getLineHeight() * 2);
        assertTrue(view("stxt").isShown());
        assertEquals(acfehrest.class, tap("back").getClass());
        assertEquals(List.of("شعر باران", "شعر ماه"), items("listviewdata"));
    }

    /**
     * Delta 0 means the size must match exactly; the background must be a ColorDrawable, or the
     * cast throws.
     */
    static void assertPreview(String name, float size, int colour, int background) {
        TextView preview = (TextView) view(name);
        assertEquals(size, preview.getTextSize(), 0);
        assertEquals(colour, preview.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) preview.getBackground()).getColor());
    }

    /**
     * One element per line of txtm3.far in the current activity's files directory;
     * Files.readAllLines throws NoSuchFileException if the file has not been written yet.
     */
    static List<String> settings() throws IOException {
        return Files.readAllLines(Paths.get(current().getFilesDir().getPath(), "txtm3.far"));
    }

    @Test
    public void settingsAreSeededChangedSavedAndRestored() throws IOException {
        launch();
        follow();
        tap("btnsettings");
        // Opening tanzimat writes the file at once: font name, size, then the two numbers that
        // brtxt and bptxt show.
        assertEquals(List.of("f1", "20", "1", "1"), settings());
        assertEquals(List.of("f1", "1", "1"), List.of(text("txtnf"), text("brtxt"), text("bptxt")));
        assertPreview("ltest", 20, 0xFF000000, 0xFFFFFFFF);
        // nfont=2 picks the spinner's third item, sfont=30 sets the seek bar to 30, and br3 and
        // bp4 are clicks; the preview must then be red on blue.
        tap("nfont=2");
        assertEquals("f3", text("txtnf"));
        tap("sfont=30");
        tap("br3");
        tap("bp4");
        assertPreview("ltest", 30, 0xFFFF0000, 0xFF0000FF);
        // ok must return to main and save all four values.
        assertEquals(main.class, tap("ok").getClass());
        assertEquals(List.of("f3", "30", "3", "4"), settings());
        tap("btnfehrest");
        tap("button1");
        tap("listviewdata=0");
        assertPreview("ltxt2", 30, 0xFFFF0000, 0xFF0000FF);
        // bsting on the text screen must open tanzimat directly, showing the saved font.
        assertEquals(tanzimat.class, tap("bsting").getClass());
        assertEquals("f3", text("txtnf"));
        // pishfarz must rewrite the file with the defaults at once, without ok.
        tap("pishfarz");
        assertEquals(List.of("f1", "20", "1", "1"), settings());
        assertEquals(List.of("f1", "1", "1"), List.of(text("txtnf"), text("brtxt"), text("bptxt")));
        assertPreview("ltest", 20, 0xFF000000, 0xFFFFFFFF);
    }

    @Test
    public void searchFindsTitlesOrTextsAndOpensAResult() {
        launch();
        follow();
        tap("btnsearch");
        // The first radio button, checked by default, searches titles, so the category word finds
        // all three of its titles.
        assertTrue(((RadioButton) view("radiobutton1")).isChecked());
        tap("ese=حکایت");
        tap("bsearch");
        assertEquals(List.of("حکایت درویش", "حکایت باغبان", "حکایت شاگرد"), items("listview1"));
        // The second radio button switches to searching the texts, where the same word matches
        // nothing.
        tap("radiobutton2");
        assertFalse(((RadioButton) view("radiobutton1")).isChecked());
        tap("bsearch");
        assertEquals(List.of(), items("listview1"));
        // A query that begins with an apostrophe must still search and find exactly one text.
        tap("ese='اول کار");
        tap("bsearch");
        assertEquals(List.of("حکایت درویش"), items("listview1"));
        tap("ese=گردو");
        tap("bsearch");
        assertEquals(List.of("حکایت باغبان"), items("listview1"));
        assertEquals(txtv.class, tap("listview1=0").getClass());
        assertEquals("حکایت باغبان", text("ltxt1"));
    }

    @Test
    public void markedTextsAreListedAsFavouritesAndOpen() {
        launch();
        follow();
        // The menu's button1 opens alaqe, whose list must be empty before anything is marked.
        tap("button1");
        assertEquals(List.of(), items("listview1"));
        tap("back");
        tap("btnfehrest");
        tap("button4");
        tap("listviewdata=1");
        tap("fav");
        assertEquals("به علاقه‌مندی‌ها افزوده شد", ShadowToast.getTextOfLatestToast());
        tap("back");
        tap("back");
        tap("button2");
        tap("listviewdata=0");
        tap("fav");
        // A new launch clears the activity stack and static flags but keeps the files, so the
        // favourites must have been stored; the text marked second is listed first, so the order
        // is not the order of marking.
        launch();
        follow();
        tap("button1");
        assertEquals(List.of("سخن درباره دانش", "داستان قطار"), items("listview1"));
        tap("listview1=1");
        assertEquals("داستان قطار", text("ltxt1"));
    }
}
