// Stand-in for the GeekPush SDK (com.geek.push): the result of a push command, carried in broadcast extras.
package com.geek.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushCommand implements Parcelable {

    private final int type;
    private final int resultCode;

    public PushCommand(int type, int resultCode) {
        this.type = type;
        this.resultCode = resultCode;
    }

    protected PushCommand(Parcel in) {
        type = in.readInt();
        resultCode = in.readInt();
    }

    public int getType() {
        return type;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(resultCode);
    }

    public static final Creator<PushCommand> CREATOR = new Creator<PushCommand>() {
        @Override
        public PushCommand createFromParcel(Parcel in) {
            return new PushCommand(in);
        }

        @Override
        public PushCommand[] newArray(int size) {
            return new PushCommand[size];
        }
    };

    @Override
    public String toString() {
        return "PushCommand{type=" + type + ", resultCode=" + resultCode + "}";
    }
}
