/*
 * Holds one message as produced by MessageFactory.parseMessage: id, optional icon, title, optional
 * time, a list of colored text segments, an optional link with its label, and a read flag. The
 * constructor sets every field once. equals and hashCode cover all eight, comparing the segment
 * list element by element, so a change in any segment makes two messages unequal.
 */
package app.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息对象
 */
public final class MessageBean {
    @NonNull
    private final String uuid;// 唯一标识
    @Nullable
    private final String iconUrl;// 图标地址
    @NonNull
    private final String title;// 标题
    @Nullable
    private final String time;// 时间
    /**
     * Ordered text segments of the body; null when the JSON had no content array, which differs
     * from an empty list left when every segment failed to parse.
     */
    @Nullable
    private final List<MessageContentBean> content;// 内容
    /**
     * The link and its label are independent nullable fields; nothing here requires a label when a
     * link is present.
     */
    @Nullable
    private final String scheme;// 链接地址
    @Nullable
    private final String schemeLabel;// 链接名称
    /**
     * True once the message is read: the factory negates the server's "isNew" key.
     */
    private final boolean isRead;// 是否已读

    public MessageBean(@NonNull String uuid, @Nullable String iconUrl, @NonNull String title, @Nullable String time,
                       @Nullable List<MessageContentBean> content, @Nullable String scheme, @Nullable String schemeLabel,
                       boolean isRead) {
        this.uuid = uuid;
        this.iconUrl = iconUrl;
        this.title = title;
        this.time = time;
        this.content = content;
        this.scheme = scheme;
        this.schemeLabel = schemeLabel;
        this.isRead = isRead;
    }

    /**
     * Returns the same list instance the constructor received, so changing its elements changes
     * this bean's equality and hash.
     */
    public final List<MessageContentBean> getContent() {
        return content;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getScheme() {
        return scheme;
    }

    public final String getSchemeLabel() {
        return schemeLabel;
    }

    public final String getTime() {
        return time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MessageBean) {
            MessageBean object = (MessageBean) other;
            if (Intrinsics.areEqual((Object) this.uuid, (Object) object.uuid))
                if (Intrinsics.areEqual((Object) this.iconUrl, (Object) object.iconUrl))
                    if (Intrinsics.areEqual((Object) this.title, (Object) object.title))
                        if (Intrinsics.areEqual((Object) this.time, (Object) object.time))
                            if (Intrinsics.areEqual(this.content, object.content))
                                if (Intrinsics.areEqual((Object) this.scheme, (Object) object.scheme))
                                    if (Intrinsics.areEqual((Object) this.schemeLabel, (Object) object.schemeLabel))
                                        if (this.isRead == object.isRead)
                                            return true;
        }
        return false;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUuid() {
        return uuid;
    }

    public final boolean isRead() {
        return isRead;
    }

    @Override
    public int hashCode() {
        String field = this.uuid;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.iconUrl;
        int next = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.title;
        result = (next + (field != null ? field.hashCode() : 0)) * 31;
        field = this.time;
        next = (result + (field != null ? field.hashCode() : 0)) * 31;
        List<MessageContentBean> contentList = this.content;
        result = (next + (contentList != null ? contentList.hashCode() : 0)) * 31;
        field = this.scheme;
        next = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.schemeLabel;
        result = (next + (field != null ? field.hashCode() : 0)) * 31;
        // The read flag adds 1 when read and 0 otherwise; both branches of the ternary below yield
        // that same 0 or 1.
        next = this.isRead ? 1 : 0;
        return result + (next != 0 ? 1 : next);
    }

    @Override
    public String toString() {
        return "MessageDataBean(uuid=" + this.uuid + ", iconUrl=" + this.iconUrl + ", title=" + this.title + ", time=" + this.time + ", content=" + this.content + ", scheme=" + this.scheme + ", schemeLabel=" + this.schemeLabel + ", isRead=" + this.isRead + ")";
    }
}
