// Stand-in for the GeekPush SDK (com.geek.push): a push message carried in broadcast extras.
package com.geek.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PushMsg implements Parcelable {

    private final int notifyId;
    private final String title;
    private final String content;
    private final String msg;
    private final String extra;
    private final Map<String, String> keyValue;

    public PushMsg(int notifyId, String title, String content, String msg, String extra, Map<String, String> keyValue) {
        this.notifyId = notifyId;
        this.title = title;
        this.content = content;
        this.msg = msg;
        this.extra = extra;
        this.keyValue = keyValue;
    }

    protected PushMsg(Parcel in) {
        notifyId = in.readInt();
        title = in.readString();
        content = in.readString();
        msg = in.readString();
        extra = in.readString();
        int size = in.readInt();
        if (size < 0) {
            keyValue = null;
        } else {
            keyValue = new HashMap<>();
            for (int i = 0; i < size; i++) {
                keyValue.put(in.readString(), in.readString());
            }
        }
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notifyId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(msg);
        dest.writeString(extra);
        if (keyValue == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(keyValue.size());
            for (Map.Entry<String, String> e : keyValue.entrySet()) {
                dest.writeString(e.getKey());
                dest.writeString(e.getValue());
            }
        }
    }

    public static final Creator<PushMsg> CREATOR = new Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel in) {
            return new PushMsg(in);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };

    @Override
    public String toString() {
        return "PushMsg{notifyId=" + notifyId + ", title=" + title + ", content=" + content
                + ", msg=" + msg + ", extra=" + extra + ", keyValue=" + keyValue + "}";
    }
}
