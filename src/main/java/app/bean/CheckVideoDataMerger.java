/*
 * Builds a CheckVideoDataBean by overlaying counters from a CheckDataBean onto a VideoData. Six
 * fields take the check value when it is non-null and otherwise fall back to the video's own
 * value: play, digg, digg rate, comment, share and forward. Every other field is copied from the
 * video unchanged, including the forward and share rates. The result's check time is the
 * CheckDataBean's date time.
 */
package app.bean;

public final class CheckVideoDataMerger {
    /**
     * Both arguments must be non-null, since each is dereferenced at once. For example, if the
     * check has playCount "120" and a null diggCount, the new VideoData gets "120" for plays and
     * keeps the video's existing digg count.
     */
    public static final CheckVideoDataBean merge(VideoData videoDataBean,CheckDataBean checkDataBean) {
        // These temporaries hold each check value so its getter runs once per null test and
        // assignment.
        String playCount;
        String diggCount;
        String diggRate;
        String commentCount;
        String shareCount;
        String forwardCount;
        return new CheckVideoDataBean(
                new VideoData(
                        videoDataBean.getAwemeId(),
                        videoDataBean.getUid(),
                        videoDataBean.getCoverUrl(),
                        videoDataBean.getDesc(),
                        videoDataBean.getTime(),


                        (playCount = checkDataBean.getPlayCount()) != null ? playCount : videoDataBean.getPlayCount(),
                        (diggCount = checkDataBean.getDiggCount()) != null ? diggCount : videoDataBean.getDiggCount(),
                        videoDataBean.getUpdateTime(),
                        videoDataBean.getCreateTime(),


                        (diggRate = checkDataBean.getDiggRate()) != null ? diggRate : videoDataBean.getDiggRate(),
                        (commentCount = checkDataBean.getCommentCount()) != null ? commentCount : videoDataBean.getCommentCount(),
                        (shareCount = checkDataBean.getShareCount()) != null ? shareCount : videoDataBean.getShareCount(),
                        (forwardCount = checkDataBean.getForwardCount()) != null ? forwardCount : videoDataBean.getForwardCount(),
                        videoDataBean.getForwardRate(),
                        videoDataBean.getShareRate(),


                        videoDataBean.getSubscribe(),
                        videoDataBean.getNickname(),
                        videoDataBean.getAvatar(),
                        videoDataBean.getServerCategory(),
                        videoDataBean.getCategoryBg(),
                        videoDataBean.getCategoryBgStr(),
                        videoDataBean.getCategoryColor(),
                        videoDataBean.getCategoryColorStr(),
                        videoDataBean.isDel()
                ), checkDataBean.getDateTime());
    }
}
