/*
 * Stores two user settings in a private SharedPreferences file: the API base URL and a list of
 * saved rooms. The URL is normalized both when written and when read, so callers get a value with
 * a scheme and no trailing slash. The saved rooms live in one JSON array string. Every change
 * reads the whole list through getSavedRooms, rebuilds it, and writes it back through
 * persistRooms. Writes go through apply, so nothing waits for them to reach disk.
 */
package mx.bravomex.cuadraria.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import mx.bravomex.cuadraria.domain.RoomMode;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persistencia local ligera de preferencias de usuario (base URL de API y
 * salas guardadas) en `SharedPreferences` privadas.
 */
public final class CuadrariaPreferences {
    public static final Companion Companion = new Companion();
    public static final String DEFAULT_BASE_URL = "https://app.example";
    private static final String KEY_BASE_URL = "api_base_url";
    /**
     * Holds a JSON array of objects with slug, title and mode keys, where mode is the RoomMode
     * wire string.
     */
    private static final String KEY_SAVED_ROOMS_JSON = "saved_rooms_v1";
    /**
     * saveRoom keeps the new room plus at most 24 earlier ones.
     */
    private static final int MAX_SAVED_ROOMS = 25;
    private static final String PREFS_NAME = "cuadraria_local_prefs";
    public static final int $stable = 8;
    private final SharedPreferences prefs;
    
    public CuadrariaPreferences(Context context) {
        super();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    public final String getBaseUrl() {
        String stored = prefs.getString(KEY_BASE_URL, DEFAULT_BASE_URL);
        String trimmed;
        if (stored != null) {
            trimmed = StringsKt.trim(stored).toString();
        } else {
            trimmed = null;
        }
        // A stored value made only of spaces or slashes normalizes to DEFAULT_BASE_URL.
        return Companion.normalizeBaseUrl(trimmed == null ? "" : trimmed);
    }
    
    public final String setBaseUrl(String rawUrl) {
        String normalized = Companion.normalizeBaseUrl(rawUrl);
        prefs.edit().putString(KEY_BASE_URL, normalized).apply();
        return normalized;
    }
    
    public final List<SavedRoomRef> getSavedRooms() {
        // A missing key falls through to the empty list.
        String json = prefs.getString(KEY_SAVED_ROOMS_JSON, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                ListBuilder rooms = new ListBuilder(10);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // Elements that are not JSON objects are skipped, so they do not fail the
                    // whole list.
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        // optString gives "" for a missing slug, so entries without a slug are
                        // dropped.
                        String slug = StringsKt.trim(object.optString("slug")).toString();
                        if (slug.length() != 0) {
                            String title = object.optString("title");
                            // Falls back to the slug under the same isBlank test saveRoom uses, so
                            // every loaded room has a title.
                            if (StringsKt.isBlank(title)) {
                                title = slug;
                            }
                            // A missing or unknown mode loads as SPLIT.
                            RoomMode mode = RoomMode.Companion.fromWire(object.optString("mode"));
                            rooms.add(new SavedRoomRef(slug, title, mode));
                        }
                    }
                }
                return CollectionsKt.build(rooms);
            } catch (Exception e) {
                // JSON corrupto: se trata como lista vacía.
            }
        }
        return CollectionsKt.emptyList();
    }
    
    public final List<String> getSavedSlugs() {
        List<SavedRoomRef> savedRooms = getSavedRooms();
        ArrayList<String> slugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedRooms, 10));
        for (SavedRoomRef ref : savedRooms) {
            slugs.add(ref.getSlug());
        }
        return slugs;
    }
    
    /**
     * Saving a slug that is already stored moves it to the front instead of adding a duplicate.
     * The old entry is removed by a case-insensitive slug match, and the new slug, title and mode
     * take its place.
     */
    public final void saveRoom(String slug, String title, RoomMode mode) {
        String trimmedSlug = StringsKt.trim(slug).toString();
        // A blank slug is ignored and nothing is written.
        if (trimmedSlug.length() == 0) {
            return;
        }
        ArrayList<SavedRoomRef> others = new ArrayList<>();
        for (SavedRoomRef ref : getSavedRooms()) {
            if (!StringsKt.equals(ref.getSlug(), trimmedSlug, true)) {
                others.add(ref);
            }
        }
        String displayTitle = StringsKt.isBlank(title) ? trimmedSlug : title;
        List newest = CollectionsKt.listOf(new SavedRoomRef(trimmedSlug, displayTitle, mode));
        List kept;
        // La sala recién guardada va primero; se conservan como máximo MAX_SAVED_ROOMS - 1 anteriores.
        if (MAX_SAVED_ROOMS - 1 < others.size()) {
            ArrayList<SavedRoomRef> limited = new ArrayList<>(MAX_SAVED_ROOMS - 1);
            kept = limited;
            int size = others.size();
            int taken = 0;
            int index = 0;
            while (index < size) {
                SavedRoomRef ref = others.get(index);
                index++;
                limited.add(ref);
                if (++taken == MAX_SAVED_ROOMS - 1) {
                    break;
                }
            }
            int limitedSize = limited.size();
            if (limitedSize != 0) {
                if (limitedSize == 1) {
                    kept = CollectionsKt.listOf(limited.get(0));
                }
            } else {
                kept = CollectionsKt.emptyList();
            }
        } else {
            kept = CollectionsKt.toList(others);
        }
        persistRooms(CollectionsKt.plus(newest, kept));
    }
    
    /**
     * Matches the trimmed slug without regard to case and rewrites the list even when nothing
     * matched. If the stored JSON could not be parsed, this writes an empty array.
     */
    public final void removeRoom(String slug) {
        ArrayList<SavedRoomRef> remaining = new ArrayList<>();
        for (SavedRoomRef ref : getSavedRooms()) {
            if (!StringsKt.equals(ref.getSlug(), StringsKt.trim(slug).toString(), true)) {
                remaining.add(ref);
            }
        }
        persistRooms(remaining);
    }
    
    /**
     * JSONObject.put declares the checked JSONException, and it is rethrown unchanged without a
     * throws clause.
     */
    private final void persistRooms(List<SavedRoomRef> refs) {
        try {
            JSONArray array = new JSONArray();
            for (SavedRoomRef ref : refs) {
                array.put(new JSONObject().put("slug", ref.getSlug()).put("title", ref.getTitle())
                        .put("mode", ref.getMode().getWire()));
            }
            prefs.edit().putString(KEY_SAVED_ROOMS_JSON, array.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Relanza la excepción original sin envolverla ni declararla. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at runtime the original throwable is thrown as is.
        throw (T) thrown;
    }
    
    public static String normalizeBaseUrl(String rawUrl) { return Companion.normalizeBaseUrl(rawUrl); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final String normalizeBaseUrl(String rawUrl) {
            // Whitespace is trimmed first and then every trailing slash, so "///" becomes empty
            // and maps to the default.
            String trimmed = StringsKt.trimEnd(StringsKt.trim(rawUrl).toString(), '/');
            if (trimmed.length() == 0) {
                return DEFAULT_BASE_URL;
            }
            return !StringsKt.startsWith(trimmed, "http://", true) && !StringsKt.startsWith(trimmed, "https://", true)
                    ? "https://".concat(trimmed) : trimmed;
        }
    }
}
