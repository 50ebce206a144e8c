/*
 * Serializable file record: id, name, path, parent id, size, type code and selection flag.
 */
package com.dratazo.fast.cleanner.bean;

import java.io.Serializable;

public class FileChildEntity implements Serializable {
    public String id;
    public String name;
    public String path;
    public int parentId;
    public long size;
    public int fileType;  // 文件类型 0-图片 1-音频 2-视频 3-其他

    public boolean isSelect;

    /**
     * Leaves out parentId and fileType.
     */
    @Override
    public String toString() {
        return "FileChildEntity{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", path='" + path + '\'' + ", size=" + size + ", isSelect=" + isSelect + '}';
    }
}
