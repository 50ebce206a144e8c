/*
 * Empty user entity; UserModule's list and adapter hold instances of it.
 */
package com.dratazo.fast.cleanner.mvp.model.entity;

public class User {
}
