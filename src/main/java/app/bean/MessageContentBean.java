/*
 * One text segment of a message body with an optional color, compared and hashed by both values.
 */
package app.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息正文
 */
public final class MessageContentBean {
    @NonNull
    private final String content;
    /**
     * Null when FormatUtils.parseColorOrNull returned null for the segment's color string.
     */
    @Nullable
    private final Integer color;

    public MessageContentBean(@NonNull String content, @Nullable Integer color) {
        this.content = content;
        this.color = color;
    }

    public final Integer getColor() {
        return color;
    }

    @NonNull
    public final String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof MessageContentBean) {
            MessageContentBean object = (MessageContentBean) other;
            if (Intrinsics.areEqual((Object) this.content, (Object) object.content))
                if (Intrinsics.areEqual(this.color, object.color))
                    return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String contentValue = this.content;
        // Example: content "a" with no color hashes to 97 * 31 + 0 = 3007; a color adds its
        // Integer hash, which is the int value itself.
        int result = (contentValue != null ? contentValue.hashCode() : 0) * 31;
        Integer colorValue = this.color;
        return result + (colorValue != null ? colorValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MessageContentDataBean(content=" + this.content + ", color=" + this.color + ")";
    }
}
