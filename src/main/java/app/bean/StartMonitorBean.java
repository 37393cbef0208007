/*
 * Immutable carrier of a video id, a uid and a cookie, with value equality over all three. Only
 * uid and cookie have getters, so videoId is reachable only through equals, hashCode and toString.
 */
package app.bean;

import java.util.Objects;

public final class StartMonitorBean {
    private final String videoId ;
    private final String uid ;
    private final String cookie ;
    
    public String getCookie() {
        return cookie;
    }
    
    public String getUid() {
        return uid;
    }
    
    public StartMonitorBean(String videoId, String uid, String cookie) {
        this.videoId = videoId;
        this.uid = uid;
        this.cookie = cookie;
    }
    
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StartMonitorBean) {
                StartMonitorBean other = (StartMonitorBean)obj;
                if (Objects.equals(this.videoId, other.videoId) && Objects.equals(this.uid, other.uid) && Objects.equals(this.cookie, other.cookie)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Combines videoId, uid and cookie in that order with multiplier 31, treating null as 0, and
     * uses the same three fields as equals so the two stay consistent.
     */
    public int hashCode() {
        String value = this.videoId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.uid;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cookie;
        return result + (value != null ? value.hashCode() : 0);
    }
    
    /**
     * The output includes the full cookie value.
     */
    public String toString() {
        return "StartMonitorTiktokVideoBean(videoId=" + this.videoId + ", uid=" + this.uid + ", cookie=" + this.cookie + ")";
    }
    
}
