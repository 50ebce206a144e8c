/*
 * Shared constants: base domain, domain name key and success response code.
 */
package com.dratazo.fast.cleanner.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://www.baidu.com";
    String DomainName = "tianqi";
    String RequestSuccess = "000000";
}
