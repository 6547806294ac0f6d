// Stand-in for the phone's media store (runs and tests register it; the app never does): the videos under external storage, probed with Debian's ffprobe.
package app.mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class MediaStoreProvider extends ContentProvider {
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    // One in-memory table for the provider's life, filled anew at each query.
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, duration INTEGER, resolution TEXT, date_added INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the external videos URI is answered and any other gives null, whereas the phone's
        // media store also serves images, audio and files.
        if (!uri.equals(VIDEOS)) {
            return null;
        }
        // The table is rebuilt from the files at every query, and each _id is a file's place in
        // path order, unlike the phone's store, which keeps a lasting index.
        db.delete("video", null, null);
        List<File> files = new ArrayList<>();
        // The storage root that holds the public folders (Movies, DCIM, ...).
        walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile(), files);
        files.sort(null);
        long id = 0;
        for (File f : files) {
            Map<String, String> info = probe(f);
            String duration = info.get("duration");
            // Still images have a video stream too, but no duration.
            if (info.get("width") == null || duration == null || duration.equals("N/A")) {
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            File parent = f.getParentFile();
            ContentValues row = new ContentValues();
            row.put("_id", ++id);
            row.put("_data", f.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", dot > 0 ? name.substring(0, dot) : name);
            row.put("_size", f.length());
            row.put("duration", Math.round(Double.parseDouble(duration) * 1000));
            row.put("resolution", info.get("width") + "x" + info.get("height"));
            row.put("date_added", f.lastModified() / 1000);
            row.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            row.put("bucket_display_name", parent.getName());
            db.insert("video", null, row);
        }
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, out);
            } else {
                out.add(child);
            }
        }
    }

    // Width, height (of the first non-cover video stream) and duration in seconds, as ffprobe reports them.
    private static Map<String, String> probe(File f) {
        ProcessBuilder pb = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "V:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=nw=1", f.getAbsolutePath())
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        try (BufferedReader out = new BufferedReader(new InputStreamReader(pb.start().getInputStream()))) {
            return out.lines().map(line -> line.split("=", 2)).filter(kv -> kv.length == 2)
                    .collect(Collectors.toMap(kv -> kv[0], kv -> kv[1], (first, again) -> first));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A video's thumbnail: its first frame, as a JPEG that ffmpeg writes.
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The ids are those of the last listing, so the table it filled is read as it is.
        try (Cursor c = db.query("video", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // Gives a JPEG of the first frame, whereas the phone's media store opens the video's
            // own data for a video URI.
            File thumb = File.createTempFile("thumb", ".jpg");
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", c.getString(0), "-frames:v", "1", thumb.getPath())
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(thumb, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException | InterruptedException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        return uri.toString().matches(VIDEOS + "/\\d+") ? "video/*" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts, deletes and updates change nothing in this stub and report null or 0 rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
