package com.dratazo.fast.cleanner.base;

/**
 * Answer of the video service, carrying a T.
 */
public class Result<T> {
}
