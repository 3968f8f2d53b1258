/*
 * Request body for posting a new daily. Callers set the fields, and the Gson converter that
 * ApiNetwork installs writes each field under its own name, since no annotation renames them.
 * Unlike the other entities, it does not implement Serializable, so it cannot go through Java
 * serialization.
 */
package com.quasanor.lib_rootres.entity;

/**
 * JSON body of a new daily post.
 */
public class UploadDaily {
    /**
     * 1 pictures, 2 video.
     */
    private int type;
    /**
     * Video address, or for pictures a JSON array of DailyResource.
     */
    private String source_url;
    private String content;
    /**
     * Sizes are ints here, while SendSayHi sends the same kind of values as strings.
     */
    private int width;
    private int height;
    /**
     * Video length in whole seconds.
     */
    private long duration;
    /**
     * When never set, the coordinates stay 0.0 and are written as that zero.
     */
    private String location;
    private double latitude;
    private double longitude;

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; nothing here checks for 1 or 2.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Debug text only; latitude and longitude are not printed.
        return "UploadDaily{" +
                "type=" + type +
                ", source_url='" + source_url + '\'' +
                ", content='" + content + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", location='" + location + '\'' +
                '}';
    }
}
