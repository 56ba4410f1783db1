/*
 * Mutable pairing of a JSON array of items with a string tag.
 */
package app.messaging;

import org.json.JSONArray;

public final class ChunkRecord {
    public JSONArray items;
    public String tag;
}
