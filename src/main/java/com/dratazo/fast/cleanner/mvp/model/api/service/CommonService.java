/*
 * Service interface with no members, so it defines no requests.
 */
package com.dratazo.fast.cleanner.mvp.model.api.service;

public interface CommonService {

}
