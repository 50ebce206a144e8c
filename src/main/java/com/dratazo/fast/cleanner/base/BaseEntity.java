/*
 * Serializable base carrying a code string and a message string.
 */
package com.dratazo.fast.cleanner.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    public String code;
    public String msg;

}
