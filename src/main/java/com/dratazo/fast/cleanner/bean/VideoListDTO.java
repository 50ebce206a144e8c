/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.dratazo.fast.cleanner.bean;

public class VideoListDTO {
}
