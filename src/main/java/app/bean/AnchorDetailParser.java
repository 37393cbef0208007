/*
 * Builds an AnchorDetailBean from one JSON object, handing the core fields to AnchorDataParser and
 * each video to VideoDataParser. It returns null when the object is null or the core cannot be
 * parsed, and otherwise fills the remaining fields with defaults or nulls.
 */
package app.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AnchorDetailParser {
    public static final AnchorDetailBean parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        AnchorDataBean anchorData = AnchorDataParser.parse(obj);
        if (anchorData != null) {
            JSONArray timeTypeArray = obj.getJSONArray("timeType");
            List<Integer> list = null;

            // Only string entries of timeType survive filterIsInstance; a missing timeType array
            // leaves list null, which differs from the empty list produced when the array is
            // present but holds no recognized names.
            Iterable iterable = timeTypeArray != null ? CollectionsKt.filterIsInstance(timeTypeArray, String.class) : null;
            if (iterable != null) {
                // Maps the time type names to their diagram indices, skipping unknown ones
                Collection<Integer> timeTypes = new ArrayList<>();
                // Example: ["today", "week", "hour", 5] gives [3, 1]; 5 is dropped by the filter,
                // "hour" by the default branch, and the output keeps input order and any
                // duplicates.
                for(Object item : iterable) {
                    Integer valueOf;
                    String name = (String) item;
                    if (name != null) {
                        switch (name) {
                            case "yesterday":
                                valueOf = Integer.valueOf(0);
                                break;
                            case "today":
                                valueOf = Integer.valueOf(3);
                                break;
                            case "month":
                                valueOf = Integer.valueOf(2);
                                break;
                            case "week":
                                valueOf = Integer.valueOf(1);
                                break;
                            default:
                                valueOf = null;
                                break;
                        }
                    } else {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        timeTypes.add(valueOf);
                    }
                }
                list = CollectionsKt.toList(timeTypes);
            }

            String gender = obj.getString("gender");
            if (gender == null) {
                // An absent gender gets a fixed placeholder text, so parsed beans never have a
                // null gender, while region, birthday and signature stay null.
                gender = "未知";
            }
            String region = obj.getString("region");
            String birthday = obj.getString("birthday");
            String signature = obj.getString("signature");
            JSONArray awemeArray = obj.getJSONArray("awemeList");
            // Non-object entries are skipped and entries VideoDataParser returns null for are
            // dropped, so the list can be shorter than the array or empty; a missing awemeList key
            // leaves it null.
            Iterable awemeObjects = awemeArray != null ? CollectionsKt.filterIsInstance(awemeArray, JSONObject.class) : null;
            List<VideoData> awemeList = null;
            if (awemeObjects != null) {
                Collection<VideoData> videos = new ArrayList<>();
                Iterator iterator = awemeObjects.iterator();
                while (iterator.hasNext()) {
                    VideoData video = VideoDataParser.parse((JSONObject) iterator.next());
                    if (video != null) {
                        videos.add(video);
                    }
                }
                awemeList = (List<VideoData>) videos;
            }
            return new AnchorDetailBean(anchorData, list, gender, region, birthday, signature, awemeList);
        }
        return null;
    }
}
