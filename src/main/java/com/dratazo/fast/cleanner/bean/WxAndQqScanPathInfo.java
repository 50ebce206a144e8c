/*
 * Pairs a file-type code with a path to scan. The accessors use shorter names than the fields:
 * getType and setType for fileType, getFilePath and setPath for currentPath.
 */
package com.dratazo.fast.cleanner.bean;

public class WxAndQqScanPathInfo {

    private int fileType;   //文件的类型，与清理聊天记录所用的类对应起来
    private String currentPath;

    public WxAndQqScanPathInfo(int fileType,String currentPath){
        this.fileType =fileType;
        this.currentPath=currentPath;

    }

    public int getType() {
        return fileType;
    }

    public String getFilePath() {
        return currentPath;
    }

    public void setType(int type) {
        this.fileType = type;
    }

    public void setPath(String path) {
        this.currentPath = path;
    }

}
