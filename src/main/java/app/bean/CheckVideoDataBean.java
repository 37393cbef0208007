/*
 * Pairs a VideoData with a check-time string and exposes the data through the ValueHolder
 * interface, so getValue and getData return the same field and setValue replaces it. checkTime is
 * fixed at construction, while data stays mutable.
 */
package app.bean;

import app.core.holder.ValueHolder;

import java.util.Objects;

public final class CheckVideoDataBean implements ValueHolder<VideoData> {
    private final String checkTime ;
    /**
     * Not final because setValue swaps it, and equals and hashCode read it, so changing it while
     * the instance sits in a hash-based collection alters its hash.
     */
    private VideoData data ;
    
    
    public VideoData getValue() {
        return data;
    }
    
    public void setValue(VideoData newData) {
        this.data = newData;
    }
    
    public String getCheckTime() {
        return checkTime;
    }
    
    public VideoData getData() {
        return data;
    }
    
    public CheckVideoDataBean(VideoData data, String checkTime) {
        this.data = data;
        this.checkTime = checkTime;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CheckVideoDataBean && Objects.equals(this.data, ((CheckVideoDataBean)obj).data) && Objects.equals(this.checkTime, ((CheckVideoDataBean)obj).checkTime);
        } else {
            return true;
        }
    }
    
    public int hashCode() {
        VideoData dataValue = this.data;
        int result = (dataValue != null ? dataValue.hashCode() : 0) * 31;
        String checkTimeValue = this.checkTime;
        return result + (checkTimeValue != null ? checkTimeValue.hashCode() : 0);
    }
    
    public String toString() {
        return "CheckVideoDataBean(data=" + this.data + ", checkTime=" + this.checkTime + ")";
    }
    
}
