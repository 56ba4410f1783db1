/*
 * A music entry that can be stored through LitePalSupport. id has a getter but no setter: when
 * GlobalApi.getMusicList parses the server list, Gson writes the private fields directly, id
 * included, and LitePal treats a field named id as the table key.
 */
package com.hlyj.http.base.tool.lib_hlyj_base.bean.music;

import org.litepal.crud.LitePalSupport;

public class MusicListBean extends LitePalSupport {
    private long id;
    private String name;
    private String alias;
    private String author;
    private String imageUrl;
    private String songUrl;
    private String category;

    public long getId() { return id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAlias() { return alias; }

    public void setAlias(String alias) { this.alias = alias; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getSongUrl() { return songUrl; }

    public void setSongUrl(String songUrl) { this.songUrl = songUrl; }

    public String getCategory() { return category; }

    public void setCategory(String category) { this.category = category; }
}
