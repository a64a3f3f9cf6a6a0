// A stand-in, in stubs/, for a part of the Android host that Robolectric lacks: the device's
// media provider (authority "media"), where MediaStore's inserts, opens, queries, updates and
// deletes go. Rows live in memory; each row's file is real, under
// Environment.getExternalStorageDirectory() at its RELATIVE_PATH and DISPLAY_NAME.
// A test registers it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
// Selections and sort orders are ignored: a uri with an id names one row, one without, all rows.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaColumns._ID, MediaColumns.DATA,
            MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH, MediaColumns.MIME_TYPE};

    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        String folder = row.getAsString(MediaColumns.RELATIVE_PATH);
        if (folder == null) {
            boolean image = uri.getPathSegments().contains("images");
            folder = image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS;
        }
        folder = folder.endsWith("/") ? folder : folder + "/";
        String name = row.getAsString(MediaColumns.DISPLAY_NAME);
        File file = newFile(new File(Environment.getExternalStorageDirectory(), folder),
                name == null ? String.valueOf(id) : name);
        row.put(MediaColumns._ID, id);
        row.put(MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaColumns.RELATIVE_PATH, folder);
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    // Creates the file, as the device does, taking "name (2).ext" and so on if the name is taken.
    private static File newFile(File dir, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        dir.mkdirs();
        try {
            File file = new File(dir, name);
            for (int n = 2; !file.createNewFile(); n++) {
                file = new File(dir, base + " (" + n + ")" + ext);
            }
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The id a uri ends with, or null for a uri naming the whole table.
    private static Long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.valueOf(last) : null;
    }

    private List<ContentValues> rowsOf(Uri uri) {
        Long id = idOf(uri);
        if (id == null) {
            return new ArrayList<>(rows.values());
        }
        return rows.containsKey(id) ? List.of(rows.get(id)) : List.of();
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rowsOf(uri)) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        List<ContentValues> found = rowsOf(uri);
        found.forEach(row -> row.putAll(values));
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = rowsOf(uri);
        for (ContentValues row : found) {
            rows.remove(row.getAsLong(MediaColumns._ID));
            new File(row.getAsString(MediaColumns.DATA)).delete();
        }
        return found.size();
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues row = rows.get(idOf(uri));
        return row == null ? null : row.getAsString(MediaColumns.MIME_TYPE);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        ContentValues row = rows.get(idOf(uri));
        if (row == null) {
            throw new FileNotFoundException("no media row for " + uri);
        }
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaColumns.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }
}
