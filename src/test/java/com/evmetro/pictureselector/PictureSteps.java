/*
 * Fakes the device side of photo picking for Robolectric tests. A content provider, registered
 * under the media store's authority, answers queries, inserts and file opens from one list of PNG
 * files. Helper steps drive the gallery picker and the photo preview through taps, touches and
 * permission answers. gallery grants the permissions, registers the provider and fills it.
 * pickFromGallery then opens the picker, whose grid reads the provider. The preview steps read the
 * page, wait for the loaded photo, long-press it and answer the prompt that follows. Every entry's
 * _id is its list index plus one, and insert and openFile rely on the same numbering.
 */
package com.evmetro.pictureselector;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.app.component.TestSupport;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The device's part of picking photos: its media store (the gallery's rows and files) and the picker's taps. */
public final class PictureSteps {

    /**
     * Holds only static steps and the nested provider, so it is never instantiated.
     */
    private PictureSteps() {
    }

    /** The device's media store: one row per image file, under content://media. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Backs every query, insert and openFile: the file at index i is the row with _id i + 1,
         * so entries are only ever appended, which keeps earlier ids pointing at the same file.
         */
        public final List<File> files = new ArrayList<>();

        /**
         * Nothing needs setting up; returning true reports the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /** A photo in the gallery: a small PNG of this colour, written to the device's pictures folder. */
        public File addPhoto(Color colour) throws IOException {
            File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera");
            // mkdirs does nothing once the folder exists, so adding many photos is harmless.
            dir.mkdirs();
            // Named by the current count, so the first photo is IMG_0.png with _id 1 and the
            // second is IMG_1.png with _id 2.
            File file = new File(dir, "IMG_" + files.size() + ".png");
            Files.write(file.toPath(), png(colour));
            // The file joins the list only after its bytes are written, so no query can list an
            // empty file.
            files.add(file);
            return file;
        }

        /** Honours the page a query asks for ("n offset m"); the rows are newest first. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Builds every row through the selection-based query first, then cuts the requested
            // page out of it.
            MatrixCursor all = (MatrixCursor) query(uri, projection, null, null, null);
            // The limit arg is read as "count offset start". With no Bundle, or no such key, the
            // split finds no separator and gives fewer than two parts, so the whole cursor is
            // returned.
            String[] limit = args == null ? null : args.getString("android:query-arg-sql-limit", "").split(" offset ");
            if (limit == null || limit.length != 2) {
                return all;
            }
            MatrixCursor page = new MatrixCursor(all.getColumnNames());
            // With "60 offset 0" and 9 files this copies rows 0 to 8; with "60 offset 60" the loop
            // starts past the end and the page stays empty.
            for (int i = Integer.parseInt(limit[1]); i < all.getCount() && i < Integer.parseInt(limit[1]) + Integer.parseInt(limit[0]); i++) {
                all.moveToPosition(i);
                Object[] row = new Object[all.getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    // Values are copied as strings; MatrixCursor's numeric getters parse them
                    // back, so readers of _id or _size still get numbers.
                    row[c] = all.getString(c);
                }
                page.addRow(row);
            }
            // The full cursor is closed once copied; only the page goes back to the caller.
            all.close();
            return page;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Without a projection the default column set is used; a given projection is cloned,
            // so the loop below never rewrites the caller's array.
            String[] columns = projection == null ? new String[] {"_id", "_data", "mime_type", "width", "height", "_size",
                    "bucket_id", "bucket_display_name", "_display_name", "date_added"} : projection.clone();
            for (int i = 0; i < columns.length; i++) {
                // Turns a "COUNT(*) AS count" column into plain "count", which the switch fills
                // with the number of files.
                columns[i] = columns[i].replace("COUNT(*) AS ", "");
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < files.size(); i++) {
                // A URI ending in a number asks for one row: only the file whose index plus one
                // equals that id passes, so id 3 yields the third file.
                if (uri.getLastPathSegment().matches("\\d+") && ContentUris.parseId(uri) != i + 1) {
                    continue;
                }
                File file = files.get(i);
                List<Object> row = new ArrayList<>();
                for (String column : columns) {
                    // Every column is answered from the file alone. Width and height are always 8,
                    // matching the 8x8 PNGs, and every photo shares bucket 1. Any other column,
                    // date_added included, reads 0.
                    switch (column) {
                        case "_id": row.add(i + 1); break;
                        case "_data": row.add(file.getAbsolutePath()); break;
                        case "mime_type": row.add("image/png"); break;
                        case "width": case "height": row.add(8); break;
                        case "_size": row.add(file.length()); break;
                        case "bucket_id": row.add(1); break;
                        case "bucket_display_name": row.add("Camera"); break;
                        case "_display_name": row.add(file.getName()); break;
                        // The total is repeated on each row, so a count query over 9 files returns
                        // 9 rows each holding 9.
                        case "count": row.add(files.size()); break;
                        default: row.add(0);
                    }
                }
                cursor.addRow(row.toArray());
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera");
            dir.mkdirs();
            // Registers an entry without writing any bytes. Its name joins the current count with
            // the caller's DISPLAY_NAME, so with three files present it becomes saved_3_ followed
            // by that name.
            files.add(new File(dir, "saved_" + files.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The new size equals the new entry's index plus one, so the returned id leads
            // openFile and query straight back to it.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the URI's id back to a list index (id 1 is index 0) and opens that file in the
            // requested mode; an id outside 1 to the size throws from the list.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Rows are never changed; 0 reports that nothing was affected.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is removed, which keeps every id mapped to the same file.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every entry is reported as PNG, whatever the URI names.
            return "image/png";
        }
    }

    /** The device's media store, with these many photos in its gallery; the storage and camera permissions granted. */
    public static MediaStoreProvider gallery(int photos) throws IOException {
        // Grants storage and camera before anything starts, so the app finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < photos; i++) {
            // Photo 0 gets (0, 100, 200) and photo 2 gets (40, 100, 180). Color accepts these for
            // at most 13 photos, since the 14th would need red 260.
            store.addPhoto(new Color(20 * i, 100, 200 - 10 * i));
        }
        return store;
    }

    /**
     * Encodes an 8x8 image filled with one colour, the size the provider reports for width and
     * height.
     */
    static byte[] png(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Taps the add cell's choice "从相册选择", checks these gallery positions and taps done; idles until the picker closes. */
    public static void pickFromGallery(View addCell, int... positions) throws Exception {
        // the picker drops a start within 800 ms of its last tap (DoubleUtils), as a double tap
        Thread.sleep(800);
        // The add cell opens a choice dialog, and the gallery choice is expected at position 1.
        addCell.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.lorverio.lib.dialog.R.id.dialog_list);
        // Checks the label before tapping, so a changed list order fails here rather than opening
        // something else.
        assertEquals("从相册选择", items.getAdapter().getItem(1).toString());
        items.performItemClick(null, 1, 1);
        // The choice starts the picker; open asserts the started Intent names it, then builds and
        // shows it.
        PictureSelectorActivity picker = TestSupport.open(PictureSelectorActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // The grid fills from the provider's query on the main looper, so it is polled until it
        // holds rows.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        for (int position : positions) {
            // The positions are grid adapter positions, and they are checked in the order given.
            TestSupport.row(grid, position).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        }
        View done = picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok);
        // Done is tapped only after it reports enabled, the state in which a user could press it.
        waitFor(done::isEnabled);
        done.performClick();
        // Returns only once the picker is finishing.
        waitFor(picker::isFinishing);
    }

    /** The preview's page indicator, e.g. "3/9". */
    public static String previewPage(Activity preview) {
        return ((TextView) preview.findViewById(R.id.curPage)).getText().toString();
    }

    /** The photo the preview shows, once loaded. */
    public static ImageView shownPhoto(Activity preview) throws InterruptedException {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        ViewPager2 pager = preview.findViewById(R.id.pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A one-element array lets the lambda hand the found view out to the return.
        ImageView[] photo = new ImageView[1];
        waitFor(() -> {
            // The inner list is laid out on each poll so that the current item's holder exists.
            // The photo counts as loaded only once its drawable is set.
            RecyclerView.ViewHolder page = TestSupport.layOut(pages).findViewHolderForAdapterPosition(pager.getCurrentItem());
            photo[0] = page == null ? null : (ImageView) page.itemView;
            return photo[0] != null && photo[0].getDrawable() != null;
        });
        return photo[0];
    }

    /** Touches the photo in its middle for this long, then lets the gesture settle. */
    public static void touch(View photo, long millis) {
        // Both events share this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper for the hold lets delayed callbacks, such as a long-press check,
        // run while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A further 400 ms lets whatever the release triggers run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Long-presses the shown photo, chooses "保存图片" in the menu that follows and allows the storage permission it asks for. */
    public static String[] saveShownPhoto(Activity preview) throws InterruptedException {
        // Remembers the current dialog, so the wait below accepts only a newly shown menu.
        Dialog before = ShadowDialog.getLatestDialog();
        // Holding for 800 ms makes the touch a long press.
        touch(shownPhoto(preview), 800);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ShadowDialog.getLatestDialog().findViewById(com.lorverio.lib.dialog.R.id.dialog_list);
        // Saving is expected as the first menu entry; checking its label guards the tap below.
        assertEquals("保存图片", items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        // Saving asks for storage permission, and allowPermissions answers that prompt.
        return allowPermissions(preview);
    }

    /** Answers the permission prompt the activity has opened: allowed, the way the system answers it. */
    public static String[] allowPermissions(Activity activity) throws InterruptedException {
        // Waits until the activity has started the system's permission request for a result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The prompt's Intent carries the names of the permissions asked for.
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Granting first makes the app's later permission checks agree with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        return names;
    }
}
