package com.dratazo.fast.cleanner.di.module;

import dagger.Module;

/**
 * Module of WechatCleanFileComponent. The screen has no model or presenter, so it binds nothing.
 */
@Module
public abstract class WechatCleanFileModule {

}
