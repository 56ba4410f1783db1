// Stand-in for LitePal's org.litepal.crud.LitePalSupport (not served by any registry): base class of stored entities.
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * LitePal's own LitePalSupport also offers delete, update and saveOrUpdate; this stub has only
 * save.
 */
public class LitePalSupport {
    long baseObjId; // row id once saved or loaded (LitePal sets it reflectively)

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it when this object was saved or loaded before. */
    public boolean save() {
        return LitePal.save(this);
    }
}
