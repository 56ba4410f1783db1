// Stand-in for StarrySky's com.lzx.starrysky.SongInfo (not served by any registry): the Parcelable song record.
package com.lzx.starrysky;

import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {
    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String artist = "";
    private String songCover = "";
    private long duration;
    private boolean decode;

    public SongInfo() {
    }

    protected SongInfo(Parcel in) {
        songId = in.readString();
        songUrl = in.readString();
        songName = in.readString();
        artist = in.readString();
        songCover = in.readString();
        duration = in.readLong();
        decode = in.readInt() != 0;
    }

    public String getSongId() { return songId; }
    public void setSongId(String songId) { this.songId = songId; }
    public String getSongUrl() { return songUrl; }
    public void setSongUrl(String songUrl) { this.songUrl = songUrl; }
    public String getSongName() { return songName; }
    public void setSongName(String songName) { this.songName = songName; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getSongCover() { return songCover; }
    public void setSongCover(String songCover) { this.songCover = songCover; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public boolean isDecode() { return decode; }
    public void setDecode(boolean decode) { this.decode = decode; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songUrl);
        dest.writeString(songName);
        dest.writeString(artist);
        dest.writeString(songCover);
        dest.writeLong(duration);
        dest.writeInt(decode ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
